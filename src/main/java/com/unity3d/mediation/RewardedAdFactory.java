/*
 * Supplies rewarded ad loaders to the waterfall. For each requested AdNetwork it looks up the
 * rewarded adapter in MediationAdaptersManager and returns an AdapterLoader built from that
 * adapter and this factory. getAdapterClass reports RewardedAdAdapter as the adapter type it
 * handles.
 */
package com.unity3d.mediation;

import android.app.Activity;

import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;
import com.unity3d.mediation.mediationadapter.ad.rewarded.MediationRewardedAd;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdAdapter;
import com.unity3d.mediation.waterfallservice.AdapterFactory;
import com.unity3d.mediation.waterfallservice.AdapterLoader;

public final class RewardedAdFactory implements AdapterFactory<MediationRewardedAd> {

    public final Activity activity;

    public RewardedAdFactory(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final AdapterLoader<MediationRewardedAd> create(AdNetwork adNetwork) throws IllegalArgumentException {
        return new com.applovin.exoplayer2.a.p(this, 5, MediationAdaptersManager.INSTANCE.getRewardedAdAdapterForAdNetwork(adNetwork));
    }

    @Override
    public final Class<RewardedAdAdapter> getAdapterClass() {
        return RewardedAdAdapter.class;
    }
}
