// Stand-in for Google Mobile Ads: the native-ad loader. A load does nothing: no ad is served, so
// neither listener is called.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
    private AdLoader() {}

    /**
     * Empty here; Mobile Ads loads one and calls the builder's listeners.
     */
    public void loadAd(AdRequest request) {}

    public static final class Builder {
        public Builder(Context context, String adUnitId) {}

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader();
        }
    }
}
