// Working replacement for Cloud Firestore: the client's event manager. A query listener it registers
// gets its query evaluated against the local document store, as one snapshot or an error.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.local.LocalDocumentStore;

import java.util.HashSet;
import java.util.Set;

public final class l {
    /** Listen options: include document metadata changes (a), query metadata changes (b), wait for
     * sync when online (c). */
    public static final class a {
        public boolean a;
        public boolean b;
        public boolean c;
    }

    private final LocalDocumentStore store;
    private final Set<c0> listeners = new HashSet<>();

    public l(LocalDocumentStore store) {
        this.store = store;
    }

    /** Registers the listener and raises its query's snapshot. Runs on the client's queue. */
    public void addQueryListener(c0 listener) {
        listeners.add(listener);
        k0 snapshot;
        try {
            snapshot = new k0(listener.query, store.a(listener.query));
        } catch (FirebaseFirestoreException error) {
            listener.onError(error);
            return;
        }
        listener.onViewSnapshot(snapshot);
    }

    public void removeQueryListener(c0 listener) {
        listeners.remove(listener);
    }
}
