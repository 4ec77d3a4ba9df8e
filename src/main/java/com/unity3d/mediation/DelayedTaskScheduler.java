/*
 * Runs a task after a delay that counts only while the tracked activity is resumed. schedule
 * records the start time and delay and posts the task only when the activity is resumed. A
 * ResumeTimeoutListener, registered with the tracker here, shrinks the delay on pause and
 * reschedules the remainder on resume, with resumedAt and delayMillis as the shared state.
 */
package com.unity3d.mediation;

import android.os.Handler;
import android.os.SystemClock;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class DelayedTaskScheduler {
    public final AtomicLong resumedAt;
    public final AtomicLong delayMillis;
    public final com.google.android.gms.internal.consent_sdk.d0 handler;
    public final Runnable task;
    public final ResumeTimeoutListener resumeListener;
    public final ActivityStateTracker activityStateTracker;

    public DelayedTaskScheduler(ActivityStateTracker activityStateTracker, Runnable task) {
        // -1 means nothing scheduled yet; a negative delay is never posted.
        this.resumedAt = new AtomicLong(-1);
        this.delayMillis = new AtomicLong(-1);
        this.task = task;

        this.resumeListener = new ResumeTimeoutListener(this);
        this.activityStateTracker = activityStateTracker;

        List<ActivityStateTracker.ActivityStateListener> listeners = activityStateTracker.listeners;
        // The contains check keeps this listener from being added twice.
        if (!listeners.contains(resumeListener)) {
            listeners.add(resumeListener);
        }
        this.handler = new com.google.android.gms.internal.consent_sdk.d0(2);
    }

    public final synchronized void schedule(long delayMillis) {
        resumedAt.set(SystemClock.elapsedRealtime());
        this.delayMillis.set(delayMillis);

        // Both values are stored even when nothing is posted, so a later resume can schedule them.
        if (activityStateTracker.state.get() != ActivityStateTracker.ActivityState.RESUMED || delayMillis < 0) {
            return;
        }
        // When the handler reports pending messages, all its callbacks are cleared before the task
        // is posted.
        if (((Handler) handler.c).hasMessages(0)) {
            ((Handler) handler.c).removeCallbacksAndMessages(null);
        }
        ((Handler) handler.c).postDelayed(task, delayMillis);
    }

}
