// Stand-in for the Realtime Database child key (working replacement): c is the key.
package com.google.firebase.database.snapshot;

public final class ChildKey {
    public final String c;

    ChildKey(String key) {
        this.c = key;
    }
}
