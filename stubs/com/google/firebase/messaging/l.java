// Stand-in for a cloud messaging helper that the merged class androidx.room.o (tag 8) casts to and
// hands an Intent to: a plain type that does nothing with it.
package com.google.firebase.messaging;

import android.content.Intent;

public final class l {
    private l() {
    }

    public static void a(Intent intent) {
    }
}
