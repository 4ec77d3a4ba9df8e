// Stand-in for Facebook Audience Network: a full-screen ad. A load finds nothing, so it is never
// loaded and never shown.
package com.facebook.ads;

import android.content.Context;

public final class InterstitialAd {
    public InterstitialAd(Context context, String placementId) {}

    public void loadAd() {}

    public boolean isAdLoaded() {
        return false;
    }

    /** Shows nothing: there is no loaded ad. */
    public boolean show() {
        return false;
    }
}
