// Working replacement for Cloud Firestore: the executors it uses.
package com.google.firebase.firestore.util;

public final class h {
    /** The default executor of user callbacks. */
    public static final g b = new g();
}
