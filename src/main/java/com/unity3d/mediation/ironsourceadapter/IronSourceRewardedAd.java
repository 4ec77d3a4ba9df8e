/*
 * Loads and shows one ironSource demand-only rewarded video instance for a mediation ad unit. load
 * first requires an Activity. It then loads through the rewarded manager when the shared
 * IronSourceState is initialized; otherwise it starts initialization with a listener that loads
 * once initialization succeeds. show installs the manager's shared listener, registers the show
 * callback under the manager's instance id, and shows only if the SDK reports that video
 * available.
 */
package com.unity3d.mediation.ironsourceadapter;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.b;

import com.ironsource.mediationsdk.IronSource;
import com.unity3d.mediation.RewardedLoadCallback;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceConfig;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceRewardedLoader;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceRewardedManager;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceState;
import com.unity3d.mediation.mediationadapter.ad.AdCallback;
import com.unity3d.mediation.mediationadapter.ad.AdShowCallback;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdLoadCallback;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdapter;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedShowCallback;
import com.unity3d.mediation.mediationadapter.errors.AdLoadErrorCode;
import com.unity3d.mediation.mediationadapter.errors.AdShowErrorCode;

import java.util.concurrent.ConcurrentHashMap;

public final class IronSourceRewardedAd implements RewardedAdapter {

    public final b adapterHelper;
    public final Context context;
    public final IronSourceRewardedLoader ironSourceRewarded;
    public final String instanceId;
    public final IronSourceConfig adConfig;

    public IronSourceRewardedAd(b adapterHelper, Activity context, IronSourceRewardedManager ironSourceRewarded, String instanceId, IronSourceConfig adConfig) {
        this.adapterHelper = adapterHelper;
        this.context = context;
        this.ironSourceRewarded = ironSourceRewarded;
        this.instanceId = instanceId;
        this.adConfig = adConfig;
    }

    @Override
    public String getAdUnitId() {
        return adConfig.adUnitId;
    }

    @Override
    public void load(AdCallback adCallback) {
        // The caller must pass a RewardedAdLoadCallback; the uninitialized path also casts it to
        // RewardedLoadCallback, so any other type fails with ClassCastException.
        RewardedAdLoadCallback callback = (RewardedAdLoadCallback) adCallback;

        // context is set only from the constructor's Activity parameter, so this failure happens
        // only when that argument was null.
        if (!(context instanceof Activity)) {
            callback.onAdFailedToLoad(AdLoadErrorCode.ADAPTER_PARAM_FAILURE,
                    "IronSource requires an activity context for its ad load operation");
            return;
        }

        // getClass throws NullPointerException when adapterHelper is null, before any SDK work
        // starts.
        adapterHelper.getClass();
        IronSourceState sdk = IronSourceState.INSTANCE;

        if (sdk.isInitialized) {
            ((IronSourceRewardedManager) ironSourceRewarded).loadAd((Activity) context, callback, instanceId);
        } else {
            adapterHelper.getClass();
            // Initialization gets the application context, while the listener later loads with the
            // stored Activity.
            sdk.initialize(context.getApplicationContext(), adConfig, new IronSourceRewardedLoadListener(this, (RewardedLoadCallback) callback));
        }
    }

    @Override
    public void show(Activity activity, AdShowCallback adShowCallback) {
        IronSourceRewardedManager adapter = (IronSourceRewardedManager) ironSourceRewarded;
        RewardedShowCallback callback = (RewardedShowCallback) adShowCallback;

        adapter.getClass();
        // The manager's shared listener is installed on every show, even when the video is not
        // available.
        IronSource.setISDemandOnlyRewardedVideoListener(IronSourceRewardedManager.LISTENER);

        // The id comes from the manager, not this.instanceId, and keys both the availability check
        // and the callback map.
        String instanceId = adapter.instanceId;
        // The callback is stored before showISDemandOnlyRewardedVideo runs; a second show for the
        // same id replaces the earlier callback.
        if (IronSource.isISDemandOnlyRewardedVideoAvailable(instanceId)) {
            ((ConcurrentHashMap) IronSourceRewardedManager.showCallbacks).put(instanceId, callback);
            IronSource.showISDemandOnlyRewardedVideo(instanceId);
        } else {
            callback.onAdShowFailed(AdShowErrorCode.AD_NOT_LOADED, "Ad is not available");
        }
    }
}
