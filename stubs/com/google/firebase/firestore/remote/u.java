// Stand-in for Cloud Firestore internals: the state a stream is closed with.
package com.google.firebase.firestore.remote;

public enum u {
    Error
}
