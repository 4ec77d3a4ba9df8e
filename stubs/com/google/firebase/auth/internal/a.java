// Stand-in for Firebase Auth: the internal auth provider that the merged class callbacks.n0 calls.
package com.google.firebase.auth.internal;

public interface a {
    void c();
}
