// Stand-in for Facebook Audience Network: a native ad that never loads (see NativeAdBase).
package com.facebook.ads;

import android.content.Context;

public final class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {}
}
