/*
 * Passes an adapter's token result on only if the shared completed flag was still false, then
 * cancels the timeout timer.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.mediationadapter.TimeoutCallback;
import com.unity3d.mediation.mediationadapter.errors.AdapterTokenError;

import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TimeoutAwareCallback implements TimeoutCallback {
    public final AtomicBoolean completed;
    public final TimeoutCallback callback;
    public final Timer timer;

    public TimeoutAwareCallback(AtomicBoolean completed, TokenCollector.TokenCallback callback, Timer timer) {
        this.completed = completed;
        this.callback = callback;
        this.timer = timer;
    }

    @Override public final void onSuccess(String token) {
        // Whichever of this callback and TokenTimeoutTask sets the flag first wins; later results,
        // including a second call from the adapter, are ignored.
        if (completed.compareAndSet(false, true)) {
            callback.onSuccess(token);
            timer.cancel();
        }
    }

    @Override public final void onFailure(AdapterTokenError error, String msg) {
        if (completed.compareAndSet(false, true)) {
            callback.onFailure(error, msg);
            timer.cancel();
        }
    }
}
