// Stand-in for the solodroid ads helper library: the AppLovin discovery banner's listener; no ad
// arrives, so it gets no event.
package com.solodroid.ads.sdk.format;

import android.widget.RelativeLayout;

public final class q implements com.applovin.sdk.AppLovinAdLoadListener {
    public q(j ads, RelativeLayout container) {}
}
