// Stand-in for the solodroid ads helper library: the Ad Manager banner's listener; no ad arrives,
// so it gets no event.
package com.solodroid.ads.sdk.format;

import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;

public final class i extends AdListener {
    public i(FrameLayout container) {}
}
