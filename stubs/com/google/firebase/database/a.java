// Stand-in for the Realtime Database snapshot (working replacement): a holds the node read at the
// path (iterable over its children in key order), b the reference it was read from.
package com.google.firebase.database;

import com.google.firebase.database.snapshot.i;

public final class a {
    public final i a;
    public final DatabaseReference b;

    a(DatabaseReference reference, i node) {
        this.b = reference;
        this.a = node;
    }
}
