// Stand-in for Cloud Firestore internals: a local store that decodes a row (id, bytes), a type that
// CallbackDispatcher calls.
package com.google.firebase.firestore.local;

public interface j0 {
    Object g(int id, byte[] bytes);
}
