// Working replacement for Cloud Firestore: a listener of one query, to which the client's event manager
// passes the query's snapshot or its error.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

public final class c0 {
    public final b0 query;
    private final EventListener<k0> listener;

    public c0(b0 query, l.a options, EventListener<k0> listener) {
        this.query = query;
        this.listener = listener;
    }

    public void onViewSnapshot(k0 snapshot) {
        listener.onEvent(snapshot, null);
    }

    public void onError(FirebaseFirestoreException error) {
        listener.onEvent(null, error);
    }
}
