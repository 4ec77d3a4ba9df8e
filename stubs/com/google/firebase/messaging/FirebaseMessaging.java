// Stand-in for the cloud messaging client, as a merged callback class (CallbackDispatcher) names it:
// a plain type with auto-init off.
package com.google.firebase.messaging;

public final class FirebaseMessaging {
    private FirebaseMessaging() {
    }

    /** Whether auto-init is on: never here. */
    public boolean e() {
        return false;
    }
}
