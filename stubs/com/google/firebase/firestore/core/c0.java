// Working replacement for Cloud Firestore: a listener of one query, registered with the client's event
// manager, that passes the query's snapshots or its error on.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

public final class c0 {
    public final b0 query;
    /** Metadata options: the local store raises one snapshot with no metadata changes. */
    public final l.a options;
    private final EventListener<k0> listener;

    public c0(b0 query, l.a options, EventListener<k0> listener) {
        this.query = query;
        this.options = options;
        this.listener = listener;
    }

    public void onViewSnapshot(k0 snapshot) {
        listener.onEvent(snapshot, null);
    }

    public void onError(FirebaseFirestoreException error) {
        listener.onEvent(null, error);
    }
}
