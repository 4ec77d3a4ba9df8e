// Stand-in for AppLovin MAX: the native-ad loader. A load finds nothing.
package com.applovin.mediation.nativeAds;

import android.content.Context;

public final class MaxNativeAdLoader {
    public MaxNativeAdLoader(String adUnitId, Context context) {}

    public void setNativeAdListener(MaxNativeAdListener listener) {}

    /**
     * Empty here; MAX loads a native ad.
     */
    public void loadAd(MaxNativeAdView view) {}
}
