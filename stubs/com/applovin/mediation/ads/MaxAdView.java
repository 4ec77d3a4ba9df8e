// Stand-in for AppLovin MAX: a banner view. Loading finds nothing; the view stays empty.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdViewAdListener;

public final class MaxAdView extends FrameLayout {
    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
    }

    public void setListener(MaxAdViewAdListener listener) {}

    /**
     * Empty here; MAX loads a banner.
     */
    public void loadAd() {}
}
