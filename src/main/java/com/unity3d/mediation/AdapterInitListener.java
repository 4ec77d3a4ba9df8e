/*
 * Relays an adapter's initialization result to an AdapterInitResultHandler after updating the
 * wrapper's shared initialization state.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.mediationadapter.AdapterInitCallback;
import com.unity3d.mediation.mediationadapter.errors.AdapterInitializationError;

import java.util.concurrent.atomic.AtomicReference;

public final class AdapterInitListener implements AdapterInitCallback {
    public final MediationAdapterWrapper adapter;
    public final AdapterInitCallback listener;

    public AdapterInitListener(MediationAdapterWrapper adapter, AdapterInitResultHandler listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    /**
     * Failure marks the adapter FAILED whatever its previous state, then forwards.
     */
    @Override public final void onInitFailed(AdapterInitializationError error, String msg) {
        adapter.state.set(AdapterInitializationState.FAILED);
        listener.onInitFailed(error, msg);
    }

    @Override public final void onInitSucceeded() {
        AtomicReference<AdapterInitializationState> state = adapter.state;
        AdapterInitializationState old = AdapterInitializationState.INITIALIZING;
        // The move to INITIALIZED happens only from INITIALIZING; if the state holds anything
        // else, the loop exits at once and leaves it as it is.
        AdapterInitializationState updated = AdapterInitializationState.INITIALIZED;

        // Update the state atomically, but refuse to update if it has been overridden.
        while (!state.compareAndSet(old, updated) && state.get() == old) {
            continue;
        }

        // The success is forwarded even when the state was not changed.
        listener.onInitSucceeded();
    }
}
