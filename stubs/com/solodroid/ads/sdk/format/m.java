// Stand-in for the solodroid ads helper library: the Audience Network banner's listener; no ad
// arrives, so it gets no event.
package com.solodroid.ads.sdk.format;

import android.widget.RelativeLayout;

public final class m implements com.facebook.ads.AdListener {
    public m(j ads, RelativeLayout container) {}
}
