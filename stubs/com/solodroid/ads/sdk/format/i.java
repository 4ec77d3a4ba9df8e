// Stand-in for the solodroid ads helper library: the Ad Manager banner's listener; its load only
// ever fails, which it leaves be.
package com.solodroid.ads.sdk.format;

import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;

public final class i extends AdListener {
    public i(FrameLayout container) {}
}
