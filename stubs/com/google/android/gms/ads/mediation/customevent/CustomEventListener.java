// Stand-in for Google Mobile Ads: events a custom-event adapter reports to the SDK.
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEventListener {
    void onAdOpened();

    void onAdLeftApplication();
}
