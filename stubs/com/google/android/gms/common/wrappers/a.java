// Stand-in for a shrunken logger of the Firebase libraries (the served play-services-basement has no
// such class), named by androidx.room.o and com.applovin.exoplayer2.b.f0. It logs nothing.
package com.google.android.gms.common.wrappers;

public final class a {
    public static void g(int level, String tag, String format, Object... args) {
    }
}
