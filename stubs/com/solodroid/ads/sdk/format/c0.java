// Stand-in for the solodroid ads helper library: the Audience Network native row's listener; no ad
// arrives, so it gets no event.
package com.solodroid.ads.sdk.format;

import com.facebook.ads.NativeAdListener;

public final class c0 implements NativeAdListener {
    public c0(g0 ads) {}
}
