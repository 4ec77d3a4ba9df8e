// Stand-in for Google Mobile Ads: the custom-event banner's listener.
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEventBannerListener extends CustomEventListener {}
