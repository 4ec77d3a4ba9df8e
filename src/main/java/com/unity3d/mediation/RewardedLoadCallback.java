/*
 * Passes a rewarded adapter's load result to a waiting AdLoadWaiter. On success it marks the
 * waiter loaded, stores the ad and counts down the waiter's latch. On failure it hands the error
 * and message to the waiter's fail method.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.mediationadapter.ad.rewarded.MediationRewardedAd;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdLoadListener;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;
import com.unity3d.mediation.waterfallservice.AdLoadWaiter;
import com.unity3d.mediation.waterfallservice.RewardedAdLoadWaiter;

public final class RewardedLoadCallback implements RewardedAdLoadListener {

    public final AdLoadWaiter waiter;

    public final MediationRewardedAd ad;

    public RewardedLoadCallback(RewardedAdLoadWaiter loadWaiter, MediationRewardedAd rewardedAd) {
        this.waiter = loadWaiter;
        this.ad = rewardedAd;
    }

    @Override
    public final void onLoaded() {
        AdLoadWaiter loadWaiter = this.waiter;
        // loaded and ad are written before countDown, so a thread released by the latch sees both
        // values.
        loadWaiter.loaded = true;
        loadWaiter.ad = this.ad;
        loadWaiter.latch.countDown();
    }

    @Override
    public final void onLoadFailed(AdapterLoadError error, String message) {
        this.waiter.fail(error, message);
    }
}
