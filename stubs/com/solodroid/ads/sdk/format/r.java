// Stand-in for the solodroid ads helper library: the IronSource banner's listener; no ad arrives,
// so it gets no event.
package com.solodroid.ads.sdk.format;

import com.ironsource.mediationsdk.sdk.BannerListener;

public final class r implements BannerListener {
    public r(j ads) {}
}
