/*
 * Bridges ironSource initialization to a rewarded load: on success it starts the adapter's load
 * through its manager, and on failure it reports a load failure on the same callback.
 */
package com.unity3d.mediation.ironsourceadapter;

import android.app.Activity;

import com.unity3d.mediation.RewardedLoadCallback;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceRewardedManager;
import com.unity3d.mediation.mediationadapter.AdapterInitCallback;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdLoadCallback;
import com.unity3d.mediation.mediationadapter.errors.AdLoadErrorCode;
import com.unity3d.mediation.mediationadapter.errors.InitializationErrorCode;

public final class IronSourceRewardedLoadListener implements AdapterInitCallback {

    public final IronSourceRewardedAd adapter;
    public final RewardedAdLoadCallback callback;

    public IronSourceRewardedLoadListener(IronSourceRewardedAd adapter, RewardedLoadCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    /**
     * The Activity cast holds because the adapter only starts initialization after its instanceof
     * Activity check has passed.
     */
    @Override
    public void onInitialized() {
        ((IronSourceRewardedManager) adapter.ironSourceRewarded).loadAd((Activity) adapter.context, callback, adapter.instanceId);
    }

    @Override
    public void onInitializationFailed(InitializationErrorCode error, String reason) {
        AdLoadErrorCode errorCode = AdLoadErrorCode.INITIALIZATION_ERROR;
        // For example, an error printing as ADAPTER_PARAM_FAILURE with reason "no key" gives
        // "ironSource experienced a load error: ADAPTER_PARAM_FAILURE : no key", reported as
        // INITIALIZATION_ERROR.
        String errorReason = "ironSource experienced a load error: " + error + " : " + reason;
        callback.onAdFailedToLoad(errorCode, errorReason);
    }
}
