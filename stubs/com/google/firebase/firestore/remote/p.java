// Stand-in for Cloud Firestore internals: the callback type that CallbackDispatcher declares.
package com.google.firebase.firestore.remote;

public interface p {
    interface a {
    }
}
