/*
 * Holds one object and an int for three roles. As an accessibility action it moves a side sheet
 * behavior to state c, settling now or after the sheet's pending layout. As a listener it forwards
 * to a.X. As a row mapper it reads the row's first column as a blob and passes it with c to the
 * store's j.
 */
package com.applovin.exoplayer2.a;

import android.database.Cursor;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.firestore.local.w0;
import com.google.firebase.firestore.util.j;

import java.lang.ref.Reference;

public final class m0 implements com.applovin.exoplayer2.l.p.a, androidx.core.view.accessibility.k, j {
    public final int c;
    public final Object d;

    public m0(Object target, int arg) {
        this.d = target;
        this.c = arg;
    }

    @Override // androidx.core.view.accessibility.k
    public final boolean a(View view) {
        SideSheetBehavior behavior = (SideSheetBehavior) this.d;
        int state = this.c;
        // States 1 and 2 are rejected before any view is touched, so only other states reach the
        // behavior; for example c = 2 throws with "STATE_SETTLING should not be set externally."
        if (state == 1 || state == 2) {
            throw new IllegalArgumentException(androidx.activity.f.g(new StringBuilder("STATE_"),
                    state == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
        }
        Reference viewRef = behavior.n;
        if (viewRef != null && viewRef.get() != null) {
            View sheet = (View) behavior.n.get();
            com.google.android.material.sidesheet.d settleTask = new com.google.android.material.sidesheet.d(behavior, state);
            ViewParent parent = sheet.getParent();
            // Wait for the pending layout pass before settling when the sheet is attached
            boolean postToView = parent != null && parent.isLayoutRequested() && androidx.core.view.d0.g.b(sheet);
            if (postToView) {
                sheet.post(settleTask);
            } else {
                settleTask.run();
            }
        } else {
            // With no live sheet view held, the state is applied directly through s.
            behavior.s(state);
        }
        return true;
    }

    @Override // com.applovin.exoplayer2.l.p.a
    public final void invoke(Object listener) {
        a.X((b.a) this.d, this.c, (b) listener);
    }

    @Override // com.google.firebase.firestore.util.j
    public final Object apply(Object row) {
        w0 store = (w0) this.d;
        Cursor cursor = (Cursor) row;
        // Column 0 must hold a blob; the cursor is read where it stands and not moved here.
        byte[] blob = cursor.getBlob(0);
        return store.j(this.c, blob);
    }
}
