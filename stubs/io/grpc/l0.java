// Stand-in for gRPC: the status type that Firestore's streams take (named by
// com.applovin.exoplayer2.b.f0 and androidx.room.o). Nothing here makes one.
package io.grpc;

public abstract class l0 {
}
