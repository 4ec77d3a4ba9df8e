/*
 * Forwards a view's window events to a ViewVisibilityTracker, calling attach when the view joins a
 * window and detach when it leaves.
 */
package com.unity3d.mediation;

import android.view.View;

import com.unity3d.mediation.utilities.ViewVisibilityTracker;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final ViewVisibilityTracker tracker;

    public ViewAttachListener(ViewVisibilityTracker tracker) {
        this.tracker = tracker;
    }

    @Override public final void onViewAttachedToWindow(View v) {
        tracker.attach();
    }

    @Override public final void onViewDetachedFromWindow(View v) {
        tracker.detach();
    }
}
