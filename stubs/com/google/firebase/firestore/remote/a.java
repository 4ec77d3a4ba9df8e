// Stand-in for Cloud Firestore internals: a stream and the observer of its calls (types that
// androidx.room.o calls). Nothing here makes one.
package com.google.firebase.firestore.remote;

import io.grpc.a1;

public abstract class a {
    /** Whether the stream has started. */
    public abstract boolean d();

    /** Closes the stream in the final state with the status. */
    public abstract void a(u finalState, a1 status);

    public static class c {
        public a this$0;
    }
}
