// Working replacement for Cloud Firestore: a collection reference and the query over it.
package com.google.firebase.firestore;

import com.google.firebase.firestore.core.b0;
import com.google.firebase.firestore.model.q;

public final class b {
    /** The query over the collection's documents. */
    public final b0 a;
    public final FirebaseFirestore b;

    public b(q path, FirebaseFirestore firestore) {
        this.a = new b0(path);
        this.b = firestore;
    }

    /** Checks that the query can be listened to: its path must name a collection. */
    public void a() {
        int length = a.path.length();
        if (length % 2 != 1) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd number of segments, but "
                    + a.path.canonicalString() + " has " + length);
        }
    }
}
