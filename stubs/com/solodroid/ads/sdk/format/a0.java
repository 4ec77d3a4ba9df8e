// Stand-in for the solodroid ads helper library: the AdMob native row's listener; no ad arrives, so
// it gets no event.
package com.solodroid.ads.sdk.format;

import com.google.android.gms.ads.AdListener;

public final class a0 extends AdListener {
    public a0(g0 ads) {}
}
