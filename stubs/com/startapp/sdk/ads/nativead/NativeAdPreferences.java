// Stand-in for the StartApp SDK: native-ad request options, which nothing here reads.
package com.startapp.sdk.ads.nativead;

/**
 * Every setter ignores its value, while StartApp's keeps it for the request.
 */
public final class NativeAdPreferences {
    public NativeAdPreferences setAdsNumber(int count) {
        return this;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean download) {
        return this;
    }

    public NativeAdPreferences setPrimaryImageSize(int size) {
        return this;
    }
}
