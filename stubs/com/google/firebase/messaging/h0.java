// Stand-in for a cloud messaging helper that a merged callback class (callbacks.f0) hands an Intent
// to when a task completes: a plain type that does nothing with it.
package com.google.firebase.messaging;

import android.content.Intent;

public final class h0 {
    private h0() {
    }

    public static void b(Intent intent) {
    }
}
