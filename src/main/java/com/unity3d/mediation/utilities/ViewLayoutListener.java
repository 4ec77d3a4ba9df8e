/*
 * Refreshes the owning ViewVisibilityTracker's snapshot each time the view tree finishes a layout
 * pass. While the view is attached, it records the on-screen location, measured size and
 * visibility; once the view is detached, it clears them. Writes go to atomic fields so other
 * threads can read the latest values.
 */
package com.unity3d.mediation.utilities;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ViewVisibilityTracker owner;

    @Override
    public void onGlobalLayout() {
        View view = this.owner.view;
        if (view.isAttachedToWindow()) {
            int[] location = new int[2];
            // location[0] receives x and location[1] receives y, both in screen pixels.
            view.getLocationOnScreen(location);
            this.owner.position.set(new ViewVisibilityTracker.ScreenPosition(location[0], location[1]));
            this.owner.width.set(view.getMeasuredWidth());
            this.owner.height.set(view.getMeasuredHeight());

            int visibility = view.getVisibility();
            if (visibility == View.VISIBLE) {
                this.owner.visibility.set(ViewVisibilityTracker.Visibility.VISIBLE);
            } else if (visibility == View.INVISIBLE) {
                this.owner.visibility.set(ViewVisibilityTracker.Visibility.INVISIBLE);
            } else {
                // Any value other than VISIBLE or INVISIBLE, which means GONE, maps to GONE.
                this.owner.visibility.set(ViewVisibilityTracker.Visibility.GONE);
            }
        } else {
            // Position becomes null here, while detach in the tracker resets it to (0, 0), so
            // readers of position must handle both.
            this.owner.position.set(null);
            this.owner.width.set(0);
            this.owner.height.set(0);
            this.owner.visibility.set(ViewVisibilityTracker.Visibility.GONE);
        }

    }

    public ViewLayoutListener(ViewVisibilityTracker owner) {
        this.owner = owner;
    }
}
