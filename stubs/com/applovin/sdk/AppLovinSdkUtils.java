// Stand-in for the AppLovin SDK: device helpers; no device counts as a tablet here.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdkUtils {
    private AppLovinSdkUtils() {}

    /**
     * The SDK tests the screen size.
     */
    public static boolean isTablet(Context context) {
        return false;
    }
}
