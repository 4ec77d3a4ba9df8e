// Stand-in for Cloud Firestore internals: a stream that handles a close status on its queue b_4 (a type
// that com.applovin.exoplayer2.b.f0 and androidx.room.o call). Nothing here makes one.
package com.google.firebase.firestore.remote;

import com.google.firebase.firestore.util.AsyncQueue;

import io.grpc.l0;

public abstract class m {
    public AsyncQueue b_4;

    public abstract void a(l0 status);
}
