// Stand-in for the solodroid ads helper library: the AdMob custom event that would serve AppLovin
// banners; here only its log.
package com.solodroid.ads.sdk.helper;

import android.util.Log;

public final class AppLovinCustomEventBanner {
    private AppLovinCustomEventBanner() {}

    public static void log(int priority, String message) {
        Log.println(priority, "AppLovinCustomEventBanner", message);
    }
}
