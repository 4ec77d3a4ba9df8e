// Stand-in for the solodroid ads helper library: the StartApp native row's listener; no ad arrives,
// so it gets no event.
package com.solodroid.ads.sdk.format;

import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public final class d0 implements AdEventListener {
    public d0(g0 ads, StartAppNativeAd nativeAd) {}
}
