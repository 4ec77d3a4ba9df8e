/*
 * Timer task that reports a token timeout unless a result was already delivered.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.mediationadapter.TimeoutCallback;
import com.unity3d.mediation.mediationadapter.errors.AdapterTokenError;

import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TokenTimeoutTask extends TimerTask {
    public final AtomicBoolean completed;
    public final TimeoutCallback callback;
    public final long timeoutMillis;

    public TokenTimeoutTask(AtomicBoolean completed, TokenCollector.TokenCallback callback, long timeoutMillis) {
        this.completed = completed;
        this.callback = callback;
        this.timeoutMillis = timeoutMillis;
    }

    @Override public final void run() {

        // Setting the shared flag makes a late adapter callback get dropped; with timeoutMillis
        // 3000 the message reads "Failed to retrieve token in 3000 ms."
        if (completed.compareAndSet(false, true)) {
            String msg = "Failed to retrieve token in " + timeoutMillis + " ms.";
            callback.onFailure(AdapterTokenError.AD_NETWORK_TIMED_OUT, msg);
        }
    }
}
