// Stand-in for the solodroid ads helper library: the Unity banner's listener; no ad arrives, so it
// gets no event.
package com.solodroid.ads.sdk.format;

import android.widget.RelativeLayout;

public final class o implements com.unity3d.services.banners.BannerView.IListener {
    public o(j ads, RelativeLayout container) {}
}
