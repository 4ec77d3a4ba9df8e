// Stand-in for Cloud Firestore internals: the local store, whose mutation queue keeps the last stream
// token (a type that com.applovin.exoplayer2.b.f0 calls). Nothing here makes one.
package com.google.firebase.firestore.local;

public abstract class n {
    public MutationQueue c;

    public interface MutationQueue {
        void b(com.google.protobuf.j streamToken);
    }
}
