// Stand-in for the solodroid ads helper library: the Unity interstitial's show listener; nothing is
// shown, so it gets no event.
package com.solodroid.ads.sdk.format;

import com.unity3d.mediation.IInterstitialAdShowListener;

public final class w implements IInterstitialAdShowListener {
    public w(v ads) {}
}
