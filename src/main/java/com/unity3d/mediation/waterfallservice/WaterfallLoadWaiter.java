/*
 * Base holder for one blocking load: a one-shot latch that the loader waits on for up to
 * timeoutMillis, plus a result and a done flag read after the wait. Subclasses supply onFailure.
 */
package com.unity3d.mediation.waterfallservice;

import com.unity3d.mediation.mediationadapter.errors.AdapterError;

import java.util.concurrent.CountDownLatch;

public class WaterfallLoadWaiter<T> {
    public T result;
    /**
     * The count is 1, so the first countDown releases the waiter and later calls have no effect.
     */
    public final CountDownLatch latch;
    public final long timeoutMillis;
    public boolean done;

    public void onFailure(AdapterError error, String message) {
        throw null;
    }

    public WaterfallLoadWaiter(long timeoutMillis) {
        this.latch = new CountDownLatch(1);
        this.timeoutMillis = timeoutMillis;
        this.done = false;
    }
}
