/*
 * Holds the application's current activity in an atomic reference that starts empty and is passed,
 * through this holder, to lifecycle callbacks registered on the application at construction.
 */
package com.unity3d.mediation;

import android.app.Activity;
import android.app.Application;

import java.util.concurrent.atomic.AtomicReference;

public final class ActivityHolder implements ActivityProvider {
    public final AtomicReference<Activity> currentActivity;

    public ActivityHolder(Application application) {
        this.currentActivity = new AtomicReference<>();
        application.registerActivityLifecycleCallbacks(new CurrentActivityCallbacks(this));
    }
}
