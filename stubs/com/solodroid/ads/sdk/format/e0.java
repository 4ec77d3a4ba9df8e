// Stand-in for the solodroid ads helper library: the AppLovin MAX native row's listener; no ad
// arrives, so it gets no event.
package com.solodroid.ads.sdk.format;

import com.applovin.mediation.nativeAds.MaxNativeAdListener;

public final class e0 extends MaxNativeAdListener {
    public e0(g0 ads) {}
}
