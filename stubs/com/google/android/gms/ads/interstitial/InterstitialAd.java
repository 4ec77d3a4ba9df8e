// Stand-in for Google Mobile Ads: a full-screen ad. No ad is ever served, so no instance exists
// and nothing is shown.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;

public abstract class InterstitialAd {
    public abstract void show(Activity activity);
}
