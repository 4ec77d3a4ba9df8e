/*
 * Holds the services used during SDK initialization and keeps the initialization state in an
 * atomic reference, which starts at UNINITIALIZED. Callers such as InitializationCallback wait for
 * initialization through addInitializationListener. Depending on the current state, a listener is
 * queued in initializationListeners, answered at once, or dropped without a callback.
 */
package com.unity3d.mediation;

import android.content.Context;

import com.google.android.gms.internal.ads.gm1;
import com.unity3d.mediation.executorservice.MediationExecutorService;
import com.unity3d.mediation.instantiationservice.DefaultInstantiationService;
import com.unity3d.mediation.instantiationservice.InstantiationService;
import com.unity3d.mediation.reporting.DefaultErrorReporter;
import com.unity3d.mediation.reporting.ErrorReporter;
import com.unity3d.mediation.tracking.AdLifecycleTracker;
import com.unity3d.mediation.tracking.DefaultAdLifecycleTracker;
import com.unity3d.mediation.tracking.DefaultEventTracker;
import com.unity3d.mediation.tracking.EventTracker;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Implements SdkInitializer, the type AdUnit keeps as its sdkInitializer.
 */
public final class AdUnitLoader implements SdkInitializer {

    public final InitializationParameters initializationParameters;

    public final InstantiationService instantiationService;

    public final HeaderBiddingTokenSource tokenSource;

    public final AdLifecycleTracker lifecycleTracker;

    public final EventTracker tracker;

    public final gm1 gmsHelper;
    /**
     * Unlike the other services, this field is not final and is not set by the constructor.
     */
    public InitializationTask initializationTask;

    public final AdapterInitializer adapterInitializer;

    public final ExecutorService executor;
    public final Context context;

    public final ErrorReporter errorReporter;
    /**
     * Listeners waiting for initialization; the shown code only ever appends to this list.
     */
    public final ArrayList<IInitializationListener> initializationListeners = new ArrayList<>();
    /**
     * addInitializationListener branches on the ordinal of this state.
     */
    public final AtomicReference<InitializationState> initializationState = new AtomicReference<>(InitializationState.UNINITIALIZED);

    public AdUnitLoader(InitializationParameters initializationParameters, DefaultInstantiationService defaultInstantiationService, HeaderBiddingTokenCollector tokenCollector, DefaultAdLifecycleTracker defaultAdLifecycleTracker, DefaultEventTracker defaultEventTracker, gm1 helper, DefaultAdapterInitializer defaultAdapterInitializer, MediationExecutorService executorService, DefaultErrorReporter defaultErrorReporter, Context context) {
        this.initializationParameters = initializationParameters;
        this.instantiationService = defaultInstantiationService;
        this.tokenSource = tokenCollector;
        this.lifecycleTracker = defaultAdLifecycleTracker;
        this.tracker = defaultEventTracker;
        this.gmsHelper = helper;
        this.adapterInitializer = defaultAdapterInitializer;
        this.executor = executorService;
        this.errorReporter = defaultErrorReporter;
        this.context = context;
    }

    @Override
    public final void addInitializationListener(IInitializationListener listener) {
        // Ordinals 0 and 1 queue the listener, ordinal 2 calls onInitializationComplete right
        // away, and any other ordinal adds nothing and makes no call.
        int ordinal = this.initializationState.get().ordinal();
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2) {
                listener.onInitializationComplete();
            }
        } else {
            // Not yet initialized: the listener is kept until initialization finishes.
            this.initializationListeners.add(listener);
        }
    }
}
