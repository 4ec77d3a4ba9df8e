// Working replacement for Cloud Firestore (the library can't be had here): the instance whose fields
// HomeFragment.loadSliders reads to build its client. Its documents come from the local cloud data file
// (com.google.firebase.LocalCloudData).
package com.google.firebase.firestore;

import com.google.firebase.firestore.model.DatabaseId;
import com.google.firebase.firestore.util.AsyncQueue;

public final class FirebaseFirestore {
    private static final FirebaseFirestore instance = new FirebaseFirestore();

    /** What HomeFragment.loadSliders passes to the client besides the queue; the local store needs none
     * of it, so these are null. */
    public final Object a = null, d = null, e = null, i = null;
    public final String c = null;
    /** The lock under which the client is created. */
    public final DatabaseId b_4 = new DatabaseId();
    /** The queue the client runs its tasks on. */
    public final AsyncQueue f_3 = new AsyncQueue();
    public final com.google.firebase.firestore.i g = new com.google.firebase.firestore.i();
    /** The client, created on first use by the caller. */
    public volatile com.google.firebase.firestore.core.q h;

    /** The default instance. */
    public static FirebaseFirestore a() {
        return instance;
    }
}
