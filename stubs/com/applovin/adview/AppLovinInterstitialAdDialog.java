// Stand-in for the AppLovin SDK: the full-screen ad dialog; none is made here.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;

public interface AppLovinInterstitialAdDialog {
    void showAndRender(AppLovinAd ad);
}
