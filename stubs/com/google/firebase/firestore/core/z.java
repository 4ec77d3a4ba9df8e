// Stand-in for Cloud Firestore internals: the client's online state.
package com.google.firebase.firestore.core;

public enum z {
    ONLINE,
    OFFLINE
}
