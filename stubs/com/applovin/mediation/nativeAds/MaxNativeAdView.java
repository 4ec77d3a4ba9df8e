// Stand-in for AppLovin MAX: the view a native ad is rendered into; it stays empty here.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public final class MaxNativeAdView extends FrameLayout {
    /**
     * Binder ignored; MAX inflates its layout.
     */
    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
    }
}
