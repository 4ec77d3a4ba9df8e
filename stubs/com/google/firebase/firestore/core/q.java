// Working replacement for Cloud Firestore: the client. Its tasks run on its queue d; its event manager
// answers listens from the local document store.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.local.LocalDocumentStore;
import com.google.firebase.firestore.util.AsyncQueue;

public final class q {
    /** The queue the client's tasks run on, one at a time on one background thread. */
    public final AsyncQueue d;
    public final l eventManager;

    /** The context, database info, settings, credentials and metadata are not needed by the local store. */
    public q(Object context, i databaseInfo, com.google.firebase.firestore.i settings, Object authProvider,
             Object appCheckProvider, AsyncQueue queue, Object metadataProvider) {
        this.d = queue;
        this.eventManager = new l(new LocalDocumentStore());
    }

    /** Called before each listen; the local store needs nothing done here. */
    public void b() {
    }
}
