/*
 * Wraps one network adapter with its initialization state, init parameters and a token load
 * guarded by a timeout. The state starts UNINITIALIZED and is changed by AdapterInitListener. load
 * races a Timer against the adapter's callback over one AtomicBoolean, so the TokenCallback gets
 * at most one result, the timeout one if the adapter is too slow.
 */
package com.unity3d.mediation;

import com.google.android.gms.internal.ads.gm1;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.AdapterLifecycle;
import com.unity3d.mediation.mediationadapter.AdapterParameters;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class MediationAdapterWrapper implements AdNetworkAdapter {

    public final gm1 adapterContext;
    public final AdapterLifecycle initializer;
    public final AdNetwork adapterType;
    public final AtomicReference<AdapterInitializationState> state;

    /**
     * Mutable and returned directly by getInitParameters, so changes made by callers are seen
     * here.
     */
    public Map<String, String> initParameters;

    public MediationAdapterWrapper(gm1 adapterContext, AdapterLifecycle initializer, AdNetwork adapterType) {
        this.adapterContext = adapterContext;
        this.initializer = initializer;
        this.adapterType = adapterType;
        this.initParameters = new HashMap<>();
        this.state = new AtomicReference<>(AdapterInitializationState.UNINITIALIZED);
    }

    @Override public final AdapterInitializationState getInitializationState() {
        return state.get();
    }

    @Override public final Enums.AdNetworkName getAdNetworkName() {
        // A null network, or any value without a case below, maps to UNRECOGNIZED.
        if (this.adapterType == null) {
            return Enums.AdNetworkName.UNRECOGNIZED;
        }
        switch (this.adapterType) {
            case ADMOB:
                return Enums.AdNetworkName.ADMOB;
            case ADCOLONY:
                return Enums.AdNetworkName.ADCOLONY;
            case APPLOVIN:
                return Enums.AdNetworkName.APPLOVIN;
            case FACEBOOK:
                return Enums.AdNetworkName.FACEBOOK;
            case IRONSOURCE:
                return Enums.AdNetworkName.IRONSOURCE;
            case MOPUB:
                return Enums.AdNetworkName.MOPUB;
            case UNITY:
                return Enums.AdNetworkName.UNITY;
            case VUNGLE:
                return Enums.AdNetworkName.VUNGLE;
            case MINTEGRAL:
                return Enums.AdNetworkName.MINTEGRAL;
            case SNAPCHAT:
                return Enums.AdNetworkName.SNAPCHAT;
            default:
                return Enums.AdNetworkName.UNRECOGNIZED;
        }
    }

    @Override public final Map<String, String> getInitParameters() {
        return initParameters;
    }

    @Override public final void load(TokenCollector.TokenCallback callback, AdapterParameters adRequest, long timeoutMillis) {
        // Example with timeoutMillis 3000: a token at 1200 ms flips completed, is delivered and
        // cancels the timer; with nothing by 3000 ms the timer task flips it and reports
        // AD_NETWORK_TIMED_OUT, and a later adapter callback is dropped.
        AtomicBoolean completed = new AtomicBoolean(false);
        Timer timer = new Timer();
        TokenTimeoutTask task = new TokenTimeoutTask(completed, callback, timeoutMillis);
        timer.schedule(task, timeoutMillis);
        initializer.loadAd(adapterContext.a, new TimeoutAwareCallback(completed, callback, timer));
    }
}
