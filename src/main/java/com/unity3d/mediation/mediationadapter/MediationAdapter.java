/*
 * Base class for a mediation adapter: subclasses must give a name and version, while the
 * lifecycle, banner, rewarded and interstitial getters return null unless overridden, so callers
 * must null-check them.
 */
package com.unity3d.mediation.mediationadapter;

import com.unity3d.mediation.mediationadapter.ad.banner.BannerAdapter;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdapter;

public abstract class MediationAdapter {
    public abstract String getAdapterName();

    public abstract String getAdapterVersion();

    public AdapterLifecycle getLifecycle() {
        return null;
    }
    public BannerAdapter getBannerAdapter() {
        return null;
    }
    public RewardedAdapter getRewardedAdapter() {
        return null;
    }
    public com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialAdapter getInterstitialAdapter() {
        return null;
    }
}
