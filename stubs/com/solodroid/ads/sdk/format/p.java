// Stand-in for the solodroid ads helper library: the AppLovin MAX banner's listener; no ad arrives,
// so it gets no event.
package com.solodroid.ads.sdk.format;

import android.widget.RelativeLayout;

public final class p implements com.applovin.mediation.MaxAdViewAdListener {
    public p(j ads, RelativeLayout container) {}
}
