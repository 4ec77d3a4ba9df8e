// Stand-in for AppLovin MAX: a full-screen ad that is never ready.
package com.applovin.mediation.ads;

public final class MaxInterstitialAd {
    private MaxInterstitialAd() {}

    /**
     * Always false, unlike in MAX.
     */
    public boolean isReady() {
        return false;
    }

    /** Shows nothing: the ad is never ready. */
    public void showAd() {}
}
