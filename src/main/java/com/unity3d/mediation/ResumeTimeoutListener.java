/*
 * Pauses and resumes a DelayedTaskScheduler's countdown as its activity changes state.
 */
package com.unity3d.mediation;

import android.os.Handler;
import android.os.SystemClock;

public final class ResumeTimeoutListener implements ActivityStateTracker.ActivityStateListener {
    public final DelayedTaskScheduler scheduler;

    public ResumeTimeoutListener(DelayedTaskScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override public final void onStateChanged(ActivityStateTracker.ActivityState state) {
        if (state == ActivityStateTracker.ActivityState.RESUMED) {
            // On resume the stored remainder is scheduled again; a negative remainder is not
            // posted.
            scheduler.resumedAt.set(SystemClock.elapsedRealtime());
            scheduler.schedule(scheduler.delayMillis.get());
        } else if (state == ActivityStateTracker.ActivityState.PAUSED) {
            // Subtracts the time spent resumed from the remaining delay and cancels the pending
            // post: with 5000 ms remaining, resumed at 10000 and paused at 12000, 3000 ms remain
            // for the next resume.
            scheduler.delayMillis.set(scheduler.delayMillis.get() - (SystemClock.elapsedRealtime() - scheduler.resumedAt.get()));
            com.google.android.gms.internal.consent_sdk.d0 handler = scheduler.handler;
            if (((Handler) handler.c).hasMessages(0)) {
                ((Handler) handler.c).removeCallbacksAndMessages(null);
            }
        }
    }
}
