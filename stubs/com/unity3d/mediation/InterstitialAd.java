// Stand-in for Unity Mediation: a full-screen ad; none is ever loaded, so showing shows nothing.
package com.unity3d.mediation;

public final class InterstitialAd {
    private InterstitialAd() {}

    public void show(IInterstitialAdShowListener listener) {}
}
