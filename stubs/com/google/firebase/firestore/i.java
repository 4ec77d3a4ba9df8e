// Working replacement for Cloud Firestore: the instance's settings.
package com.google.firebase.firestore;

public final class i {
    /** The host; the local replacement connects to none. */
    public final String a_5 = "firestore.googleapis.com";
    /** Whether SSL is used. */
    public final boolean b = true;
}
