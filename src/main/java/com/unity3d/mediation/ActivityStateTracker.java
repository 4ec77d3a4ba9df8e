/*
 * Tracks whether one activity is resumed, paused or destroyed and fans each change out to
 * registered listeners. The constructor seeds the state and installs an ActivityLifecycleTracker,
 * which later sets the state and calls notifyStateChanged.
 */
package com.unity3d.mediation;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ActivityStateTracker {
    public enum ActivityState {RESUMED, PAUSED, DESTROYED, UNKNOWN}

    public interface ActivityStateListener {
        void onStateChanged(ActivityState state);
    }

    public final AtomicReference<ActivityState> state;
    public final Activity activity;
    public final List<ActivityStateListener> listeners;
    public final ActivityLifecycleTracker lifecycleCallbacks;

    public ActivityStateTracker(ActivityProvider provider, Activity activity) {
        this.activity = activity;
        // Starts as RESUMED only when the provider's current activity is this same instance,
        // otherwise UNKNOWN until a lifecycle event arrives; the provider must be an
        // ActivityHolder or the cast throws.
        this.state = new AtomicReference<>(
                ((ActivityHolder) provider).currentActivity.get() == activity
                ? ActivityState.RESUMED
                : ActivityState.UNKNOWN
        );

        this.listeners = Collections.synchronizedList(new ArrayList<>());
        this.lifecycleCallbacks = new ActivityLifecycleTracker(this);
        // Registration happens here; the callbacks unregister themselves when the activity is
        // destroyed.
        activity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    public static void notifyStateChanged(ActivityStateTracker tracker) {
        // Iterates over a snapshot so a listener may add or remove listeners during dispatch
        // without a ConcurrentModificationException; the state is reread for each listener.
        for (ActivityStateListener listener : new ArrayList<>(tracker.listeners)) {
            listener.onStateChanged(tracker.state.get());
        }
    }
}
