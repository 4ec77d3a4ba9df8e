// Stand-in for Google Mobile Ads: the Ad Manager banner view. A load does nothing: no ad is
// served, the view stays empty and the listener gets no event.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

public final class AdManagerAdView extends FrameLayout {
    public AdManagerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {}

    public void setAdSize(AdSize adSize) {}

    public void setAdListener(AdListener adListener) {}

    /**
     * Empty; Mobile Ads loads a banner and calls the set listener.
     */
    public void loadAd(AdRequest request) {}
}
