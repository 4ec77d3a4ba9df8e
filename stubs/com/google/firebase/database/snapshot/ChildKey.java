// Stand-in for the Realtime Database child key: c is the key. Keys sort as the database sorts them:
// keys that are 32-bit integers first, by value, then the others as strings.
package com.google.firebase.database.snapshot;

import java.util.Comparator;

public final class ChildKey {
    static final Comparator<String> ORDER = (x, y) -> {
        Integer ix = asInt(x);
        Integer iy = asInt(y);
        if (ix != null && iy != null) {
            return Integer.compare(ix, iy);
        }
        if (ix != null || iy != null) {
            return ix != null ? -1 : 1;
        }
        return x.compareTo(y);
    };

    public final String c;

    ChildKey(String key) {
        this.c = key;
    }

    static Integer asInt(String key) {
        if (!key.matches("0|-?[1-9][0-9]{0,9}")) {
            return null;
        }
        long value = Long.parseLong(key);
        return value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE ? (int) value : null;
    }
}
