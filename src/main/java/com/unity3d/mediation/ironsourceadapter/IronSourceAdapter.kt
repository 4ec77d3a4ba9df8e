/*
 * Answers the MediationAdapter queries for ironSource: the network SDK version from
 * IronSourceUtils, a fixed adapter version string, and newly constructed lifecycle, interstitial
 * and rewarded adapter objects.
 */
package com.unity3d.mediation.ironsourceadapter

import com.ironsource.mediationsdk.utils.IronSourceUtils
import com.unity3d.mediation.mediationadapter.AdapterLifecycle
import com.unity3d.mediation.mediationadapter.MediationAdapter
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialAdapter
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdapter

class IronSourceAdapter : MediationAdapter() {
    override fun getAdapterName(): String {
        return IronSourceUtils.getSDKVersion()
    }

    override fun getAdapterVersion(): String {
        return "1.1.0"
    }

    override fun getLifecycle(): AdapterLifecycle {
        // A new initializer is built on every call, and none of these getters caches its result,
        // so callers never share one instance.
        return IronSourceInitializer()
    }

    override fun getInterstitialAdapter(): InterstitialAdapter {
        return com.google.android.gms.common.wrappers.a()
    }

    override fun getRewardedAdapter(): RewardedAdapter {
        return androidx.appcompat.b()
    }
}
