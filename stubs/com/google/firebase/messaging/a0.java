// Stand-in for the cloud messaging topic store, as CallbackDispatcher names it: a plain type that
// holds no pending operation.
package com.google.firebase.messaging;

public final class a0 {
    /** The next pending operation: none. */
    public Object a() {
        return null;
    }
}
