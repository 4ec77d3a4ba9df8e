// Stand-in for Cloud Firestore internals: the connectivity monitor's network states.
package com.google.firebase.firestore.remote;

public interface e {
    enum a {
        REACHABLE,
        UNREACHABLE
    }
}
