// Stand-in for Google Mobile Ads: the answer to an interstitial load, which is always a failure.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public class InterstitialAdLoadCallback {
    public void onAdFailedToLoad(LoadAdError error) {}
}
