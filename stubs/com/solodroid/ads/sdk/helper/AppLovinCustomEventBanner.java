// Stand-in for the solodroid ads helper library: the AdMob custom event that would serve AppLovin
// banners; none is served here, and its log writes nothing.
package com.solodroid.ads.sdk.helper;

public final class AppLovinCustomEventBanner {
    private AppLovinCustomEventBanner() {}

    public static void log(int priority, String message) {}
}
