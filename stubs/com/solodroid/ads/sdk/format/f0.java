// Stand-in for the solodroid ads helper library: the AppLovin discovery MREC row's listener; no ad
// arrives, so it gets no event.
package com.solodroid.ads.sdk.format;

import com.applovin.sdk.AppLovinAdLoadListener;

public final class f0 implements AppLovinAdLoadListener {
    public f0(g0 ads) {}
}
