// Working replacement for Cloud Firestore: the client's event manager. A query listener it is given
// gets its query evaluated against the local document store, as one snapshot or an error.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.local.LocalDocumentStore;

public final class l {
    /** Listen options that HomeFragment.loadSliders sets; the local store reads none of them. */
    public static final class a {
        public boolean a;
        public boolean b;
        public boolean c;
    }

    private final LocalDocumentStore store;

    public l(LocalDocumentStore store) {
        this.store = store;
    }

    /** Raises the listener's query's snapshot. Runs on the client's queue. */
    public void addQueryListener(c0 listener) {
        k0 snapshot;
        try {
            // The store is read once per listen, and unlike the library, no later change reaches
            // the listener.
            snapshot = new k0(store.a(listener.query));
        } catch (FirebaseFirestoreException error) {
            listener.onError(error);
            return;
        }
        listener.onViewSnapshot(snapshot);
    }
}
