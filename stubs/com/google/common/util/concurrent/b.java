// Stand-in for Guava: a listenable future (named by com.applovin.exoplayer2.b.f0 and androidx.room.o).
package com.google.common.util.concurrent;

import java.util.concurrent.Future;

public interface b<V> extends Future<V> {
}
