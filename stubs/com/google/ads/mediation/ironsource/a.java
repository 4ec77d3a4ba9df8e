// Stand-in for a shrunken class the build merged into the IronSource mediation adapter's package:
// the assertion that androidx.room.o's stream-close task calls with its own message.
package com.google.ads.mediation.ironsource;

public final class a {
    private a() {}

    /** Fails with the caller's message when the condition does not hold. */
    public static void o(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError(message);
        }
    }
}
