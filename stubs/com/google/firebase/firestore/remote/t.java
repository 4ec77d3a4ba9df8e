// Stand-in for Cloud Firestore internals: the remote store, its online state and its stream restart (a
// type that com.applovin.exoplayer2.b.f0 calls). Nothing here makes one.
package com.google.firebase.firestore.remote;

import com.google.firebase.firestore.core.z;

public abstract class t {
    public OnlineStateTracker d;
    /** Whether the network is enabled. */
    public boolean e;

    /** Restarts the streams. */
    public abstract void d();

    public static class OnlineStateTracker {
        public z a_5;
    }
}
