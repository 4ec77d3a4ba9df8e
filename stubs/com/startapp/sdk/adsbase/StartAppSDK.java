// Stand-in for the StartApp SDK: no ad service is reached, so these calls do nothing.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {
    private StartAppSDK() {}

    /**
     * Does nothing here, while StartApp's starts the SDK with this app id.
     */
    public static void init(Context context, String appId, boolean returnAds) {}

    public static void setTestAdsEnabled(boolean enabled) {}

    public static void setUserConsent(Context context, String consentType, long timestamp,
            boolean enabled) {}
}
