package com.applovin.exoplayer2.e.f;

import android.util.Log;

import com.google.android.ump.e;

/**
 * A merged callback class chosen by the tag c. Only tag 4 is built in the app: HomeFragment's
 * consent-update failure listener, which logs the error and lets the screen go on without consent.
 */
public final class h implements com.google.android.ump.b {
    public final int c;

    public h(int tag) {
        this.c = tag;
    }

    @Override // com.google.android.ump.b
    public final void a(e formError) {
        Log.w("HomeFragment", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
    }
}
