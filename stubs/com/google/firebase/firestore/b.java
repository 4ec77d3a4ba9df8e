// Working replacement for Cloud Firestore: a collection reference and the query over it.
package com.google.firebase.firestore;

import com.google.firebase.firestore.core.b0;
import com.google.firebase.firestore.model.q;

public final class b {
    /** The query over the collection's documents. */
    public final b0 a;

    public b(q path, FirebaseFirestore firestore) {
        this.a = new b0(path);
    }

    /** Called before the query is listened to; the local store needs nothing done here. */
    public void a() {
    }
}
