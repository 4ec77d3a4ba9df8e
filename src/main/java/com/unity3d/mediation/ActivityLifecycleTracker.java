/*
 * Feeds lifecycle events for a single activity into an ActivityStateTracker. Resume, pause and
 * destroy of that exact instance set the tracker's state and notify its listeners. Events for
 * other activities, and the remaining callbacks, are ignored. After reporting DESTROYED it
 * unregisters itself, so the tracker receives no further updates.
 */
package com.unity3d.mediation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final ActivityStateTracker tracker;

    public ActivityLifecycleTracker(ActivityStateTracker tracker) {
        this.tracker = tracker;
    }

    @Override public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Do nothing.
    }

    @Override public final void onActivityStarted(Activity activity) {
        // Do nothing.
    }

    @Override public final void onActivityResumed(Activity activity) {
        // Compares by identity, so only the instance handed to the tracker counts; a recreated
        // activity is a different object and does not match.
        if (tracker.activity == activity) {
            tracker.state.set(ActivityStateTracker.ActivityState.RESUMED);
            ActivityStateTracker.notifyStateChanged(tracker);
        }
    }

    @Override public final void onActivityPaused(Activity activity) {
        if (tracker.activity == activity) {
            tracker.state.set(ActivityStateTracker.ActivityState.PAUSED);
            ActivityStateTracker.notifyStateChanged(tracker);
        }
    }

    @Override public final void onActivityStopped(Activity activity) {
        // Do nothing.
    }

    @Override public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // Do nothing.
    }

    @Override public final void onActivityDestroyed(Activity activity) {
        if (tracker.activity == activity) {
            tracker.state.set(ActivityStateTracker.ActivityState.DESTROYED);
            ActivityStateTracker.notifyStateChanged(tracker);
            // Unregistering comes after the notify so listeners see DESTROYED first; otherwise the
            // application would keep calling this object, and through it the tracker.
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }
}
