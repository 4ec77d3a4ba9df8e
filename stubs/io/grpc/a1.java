// Stand-in for gRPC: a call's close status (named by androidx.room.o). Nothing here makes one.
package io.grpc;

public abstract class a1 {
    /** Whether the status is OK. */
    public abstract boolean e();
}
