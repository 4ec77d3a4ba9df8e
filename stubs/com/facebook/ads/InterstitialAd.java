// Stand-in for Facebook Audience Network: a full-screen ad; none is ever loaded, so it is never
// shown.
package com.facebook.ads;

public final class InterstitialAd {
    private InterstitialAd() {}

    /**
     * Always false, unlike Audience Network.
     */
    public boolean isAdLoaded() {
        return false;
    }

    /** Shows nothing: there is no loaded ad. */
    public void show() {}
}
