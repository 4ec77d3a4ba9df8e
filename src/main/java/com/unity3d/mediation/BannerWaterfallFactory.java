/*
 * Builds banner ad loaders for a waterfall: for a given network it fetches that network's banner
 * adapter from the shared adapters manager and returns a loader built from this factory and that
 * adapter.
 */
package com.unity3d.mediation;

import android.app.Activity;

import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;
import com.unity3d.mediation.mediationadapter.ad.banner.BannerAd;
import com.unity3d.mediation.mediationadapter.ad.banner.BannerAdapter;
import com.unity3d.mediation.waterfallservice.AdLoader;
import com.unity3d.mediation.waterfallservice.WaterfallAdapterFactory;

public final class BannerWaterfallFactory implements WaterfallAdapterFactory<BannerAd> {
    public final Activity activity;
    public final BannerAdViewSize adSize;
    public final BannerViewListener listener;

    public BannerWaterfallFactory(Activity activity, BannerAdViewSize adSize, BannerAdView.ViewListener listener) {
        this.activity = activity;
        this.adSize = adSize;
        this.listener = listener;
    }

    /**
     * Reports the adapter type this factory produces loaders for.
     */
    @Override public final Class<BannerAdapter> getAdapterClass() {
        return BannerAdapter.class;
    }

    @Override public final AdLoader<BannerAd> create(AdNetwork adNetworkName)
            throws IllegalArgumentException {

        // The lookup result is passed on as is; the activity, size and listener reach the loader
        // only through the factory reference.
        BannerAdapter adapter = MediationAdaptersManager.INSTANCE.getBannerAdapterForAdNetwork(adNetworkName);
        return new com.applovin.exoplayer2.a.y(this, adapter);
    }
}
