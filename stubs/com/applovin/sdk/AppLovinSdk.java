// Stand-in for the AppLovin SDK: no ad service is reached, so initializing does nothing and the
// listener is never answered.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdk {
    private static final AppLovinSdk INSTANCE = new AppLovinSdk();

    private AppLovinSdk() {}

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    public static void initializeSdk(Context context) {}

    public void setMediationProvider(String provider) {}

    /**
     * Empty here; the SDK initializes, then calls onSdkInitialized.
     */
    public void initializeSdk(SdkInitializationListener listener) {}

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
