/*
 * Loads and shows one ironSource demand-only interstitial instance for a mediation ad unit. load
 * first requires an Activity. It then loads straight through the interstitial manager when the
 * shared IronSourceState is initialized; otherwise it starts initialization with a load listener
 * that performs the load once initialization succeeds. show installs the manager's shared
 * listener, registers the show callback under the manager's instance id, and shows only when the
 * SDK reports that instance ready.
 */
package com.unity3d.mediation.ironsourceadapter;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.wrappers.a;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.mediation.InterstitialLoadListener;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceConfig;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceInterstitialLoader;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceInterstitialManager;
import com.unity3d.mediation.ironsourceadapter.ironsource.IronSourceState;
import com.unity3d.mediation.mediationadapter.ad.AdCallback;
import com.unity3d.mediation.mediationadapter.ad.AdShowCallback;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialAdapter;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialLoadCallback;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialShowCallback;
import com.unity3d.mediation.mediationadapter.errors.AdLoadErrorCode;
import com.unity3d.mediation.mediationadapter.errors.AdShowErrorCode;

import java.util.concurrent.ConcurrentHashMap;

public final class IronSourceInterstitialAd implements InterstitialAdapter {

    public final a gmsWrapper;
    public final Context context;
    public final IronSourceInterstitialLoader ironSourceInterstitial;
    public final String instanceId;
    public final IronSourceConfig adConfig;

    public IronSourceInterstitialAd(a gmsWrapper, Activity context, IronSourceInterstitialManager ironSourceInterstitial, String instanceId, IronSourceConfig adConfig) {
        this.gmsWrapper = gmsWrapper;
        this.context = context;
        this.ironSourceInterstitial = ironSourceInterstitial;
        this.instanceId = instanceId;
        this.adConfig = adConfig;
    }

    @Override
    public String getAdUnitId() {
        return adConfig.adUnitId;
    }

    @Override
    public void load(AdCallback adCallback) {
        // The caller must pass an InterstitialLoadCallback; the uninitialized path also casts it
        // to InterstitialLoadListener, so any other type fails with ClassCastException.
        InterstitialLoadCallback callback = (InterstitialLoadCallback) adCallback;

        // context is set only from the constructor's Activity parameter, so this branch is taken
        // only when that argument was null.
        if (!(context instanceof Activity)) {
            callback.onAdFailedToLoad(AdLoadErrorCode.ADAPTER_PARAM_FAILURE,
                    "IronSource requires an activity context for its ad load operation");
            return;
        }

        // getClass throws NullPointerException when gmsWrapper is null, before any SDK work
        // starts.
        gmsWrapper.getClass();
        IronSourceState sdk = IronSourceState.INSTANCE;

        if (sdk.isInitialized) {
            ((IronSourceInterstitialManager) ironSourceInterstitial).loadAd((Activity)context, callback, instanceId);
        } else {
            gmsWrapper.getClass();
            // Initialization gets the application context, while the listener later loads with the
            // stored Activity.
            sdk.initialize(context.getApplicationContext(), adConfig, new IronSourceInterstitialLoadListener(this, (InterstitialLoadListener) callback));
        }
    }

    @Override
    public void show(Activity activity, AdShowCallback adShowCallback) {
        IronSourceInterstitialManager adapter = (IronSourceInterstitialManager) ironSourceInterstitial;
        InterstitialShowCallback callback = (InterstitialShowCallback) adShowCallback;

        adapter.getClass();
        // The manager's shared listener is installed on every show, whether or not the instance
        // turns out to be ready.
        IronSource.setISDemandOnlyInterstitialListener(IronSourceInterstitialManager.LISTENER);

        // The id comes from the manager rather than this.instanceId, and it keys both the
        // readiness check and the callback map.
        String instanceId = adapter.instanceId;

        // The callback is stored before showISDemandOnlyInterstitial runs, so it is already
        // registered under the id; a second show for the same id replaces the earlier callback.
        if (IronSource.isISDemandOnlyInterstitialReady(instanceId)) {
            ((ConcurrentHashMap) IronSourceInterstitialManager.showCallbacks).put(instanceId, callback);
            IronSource.showISDemandOnlyInterstitial(instanceId);
        } else {
            callback.onAdShowFailed(AdShowErrorCode.AD_NOT_LOADED, "Ad is not loaded");
        }
    }
}
