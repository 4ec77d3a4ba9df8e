// Stand-in for the StartApp SDK: a full-screen ad; none is ever loaded here.
package com.startapp.sdk.adsbase;

public final class StartAppAd {
    private StartAppAd() {}

    /**
     * Does nothing here, while StartApp's turns off the splash ad.
     */
    public static void disableSplash() {}

    /** Shows nothing: there is no loaded ad. */
    public void showAd() {}
}
