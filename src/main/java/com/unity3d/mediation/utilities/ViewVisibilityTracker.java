/*
 * Keeps the last-known screen position, size and visibility of one view, which a
 * ViewLayoutListener updates on each layout pass. attach registers that listener with the view's
 * tree observer. detach removes the listener and resets the values to their starting state:
 * position (0, 0), zero size and GONE.
 */
package com.unity3d.mediation.utilities;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ViewVisibilityTracker {
    public final AtomicInteger width;
    public final AtomicInteger height;
    public final View view;
    public final AtomicReference<ScreenPosition> position;
    public final AtomicReference<Visibility> visibility;
    /**
     * The registered listener, or null when not attached; the instance is kept so the same object
     * can be removed later.
     */
    public ViewLayoutListener listener;

    public final void attach() {
        // Removing the previous listener first means repeated attach calls leave only one listener
        // registered.
        if (this.listener != null) {
            this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this.listener);
        }

        this.listener = new ViewLayoutListener(this);
        this.view.getViewTreeObserver().addOnGlobalLayoutListener(this.listener);
    }

    public final void detach() {
        // Calling detach without a prior attach does nothing, including no reset of the values.
        if (this.listener != null) {
            this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this.listener);
            this.position.set(new ScreenPosition(0, 0));
            this.width.set(0);
            this.height.set(0);
            this.visibility.set(Visibility.GONE);
            this.listener = null;
        }

    }

    public static enum Visibility {
        GONE,
        VISIBLE,
        INVISIBLE;
    }


    public static final class ScreenPosition {
        public final int x;
        public final int y;

        public ScreenPosition(int x, int y) {
            this.x = x;
            this.y = y;
        }
    }

    public ViewVisibilityTracker(View view) {
        this.view = view;
        this.width = new AtomicInteger(0);
        this.height = new AtomicInteger(0);
        this.position = new AtomicReference(new ScreenPosition(0, 0));
        this.visibility = new AtomicReference(Visibility.GONE);
    }
}
