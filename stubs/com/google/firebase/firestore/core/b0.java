// Working replacement for Cloud Firestore: a query for all documents of a collection.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.model.q;

public final class b0 {
    public final q path;

    public b0(q path) {
        this.path = path;
    }
}
