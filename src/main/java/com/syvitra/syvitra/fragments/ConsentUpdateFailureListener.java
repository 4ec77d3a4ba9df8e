/*
 * Receives the consent SDK's form error and writes a single warning under the "HomeFragment" tag,
 * formatted as the error code, a colon and a space, then the message.
 */
package com.syvitra.syvitra.fragments;

import android.util.Log;

import com.google.android.ump.e;

/**
 * HomeFragment's consent-update failure listener (tag 4, the only tag built in the app): it logs the
 * error and lets the screen go on without consent.
 */
public final class ConsentUpdateFailureListener implements com.google.android.ump.b {
    public final int tag;

    public ConsentUpdateFailureListener(int tag) {
        this.tag = tag;
    }

    @Override // com.google.android.ump.b
    public final void a(e formError) {
        Log.w("HomeFragment", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
    }
}
