// Stand-in for the IronSource SDK: no ad service is reached. Nothing is initialized, a banner
// load finds nothing and no interstitial is ever ready.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;

public final class IronSource {
    private IronSource() {}

    /** There is no advertising id here. */
    public static String getAdvertiserId(Context context) {
        return "";
    }

    public static void setUserId(String userId) {}

    public static void init(Activity activity, String appKey) {}

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner, String placementName) {}

    public static boolean isInterstitialReady() {
        // Always false here, while the SDK reports true once an interstitial has loaded.
        return false;
    }

    /** Shows nothing: no interstitial is ever ready. */
    public static void showInterstitial(String placementName) {}
}
