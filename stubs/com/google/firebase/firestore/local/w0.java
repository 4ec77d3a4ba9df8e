// Stand-in for Cloud Firestore internals: a local store that decodes a row (id, bytes), a type the
// merged class callbacks.n0 calls.
package com.google.firebase.firestore.local;

public interface w0 {
    Object j(int id, byte[] bytes);
}
