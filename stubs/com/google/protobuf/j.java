// Stand-in for Protocol Buffers: a byte string (named by com.applovin.exoplayer2.b.f0). Nothing here
// makes one.
package com.google.protobuf;

public abstract class j {
}
