// Stand-in for a shrunken logger of the Firebase libraries (the served play-services-basement has no
// such class): writes a formatted message to the Android log, level 1 debug, 2 warning.
package com.google.android.gms.common.wrappers;

import android.util.Log;

public final class a {
    private a() {
    }

    public static void g(int level, String tag, String format, Object... args) {
        Log.println(level >= 2 ? Log.WARN : Log.DEBUG, tag, String.format(format, args));
    }
}
