// Working replacement for Cloud Firestore (the library can't be had here): the instance whose fields
// HomeFragment.loadSliders reads to build its client. Its documents come from the local cloud data file
// (com.google.firebase.LocalCloudData).
package com.google.firebase.firestore;

import com.google.firebase.firestore.model.DatabaseId;
import com.google.firebase.firestore.util.AsyncQueue;

public final class FirebaseFirestore {
    private static FirebaseFirestore instance;

    /** The app context, auth and App Check credentials and call metadata a real client is built with;
     * the local store needs none of them, so they are null here. */
    public final Object a = null, d = null, e = null, i = null;
    /** The database id; also the lock under which the client is created. */
    public final DatabaseId b_4 = new DatabaseId("(default)");
    /** The persistence key. */
    public final String c = "[DEFAULT]";
    /** The queue the client runs its tasks on. */
    public final AsyncQueue f_3 = new AsyncQueue();
    public final com.google.firebase.firestore.i g = new com.google.firebase.firestore.i();
    /** The client, created on first use by the caller. */
    public volatile com.google.firebase.firestore.core.q h;

    private FirebaseFirestore() {
    }

    /** The default instance. */
    public static synchronized FirebaseFirestore a() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }
}
