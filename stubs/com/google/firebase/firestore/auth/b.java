// Stand-in for Cloud Firestore internals: the auth credentials provider, a type that the merged class
// callbacks.n0 fills with the auth provider. Nothing here makes one.
package com.google.firebase.firestore.auth;

public abstract class b {
    public com.google.firebase.auth.internal.a d;

    /** Reacts to a change of the auth provider. */
    public abstract void L();
}
