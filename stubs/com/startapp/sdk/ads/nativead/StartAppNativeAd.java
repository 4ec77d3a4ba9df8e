// Stand-in for the StartApp SDK: the native-ad loader. A load finds nothing.
package com.startapp.sdk.ads.nativead;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public final class StartAppNativeAd {
    public StartAppNativeAd(Context context) {}

    /**
     * Never answers the listener, unlike StartApp's loader.
     */
    public void loadAd(NativeAdPreferences preferences, AdEventListener listener) {}
}
