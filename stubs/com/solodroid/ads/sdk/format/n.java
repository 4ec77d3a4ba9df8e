// Stand-in for the solodroid ads helper library: the StartApp banner's listener; no ad arrives, so
// it gets no event.
package com.solodroid.ads.sdk.format;

import android.widget.RelativeLayout;

public final class n implements com.startapp.sdk.ads.banner.BannerListener {
    public n(j ads, RelativeLayout container) {}
}
