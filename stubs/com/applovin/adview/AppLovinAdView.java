// Stand-in for the AppLovin SDK: an ad view. Loading finds nothing; the view stays empty.
package com.applovin.adview;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;

public final class AppLovinAdView extends FrameLayout {
    public AppLovinAdView(AppLovinAdSize size, Context context) {
        super(context);
    }

    public void setAdLoadListener(AppLovinAdLoadListener listener) {}

    /**
     * Empty here; the SDK loads an ad.
     */
    public void loadNextAd() {}
}
