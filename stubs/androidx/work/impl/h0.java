// Stand-in for WorkManager: a worker's wrapper and its future (called by androidx.room.o). Nothing here
// makes one.
package androidx.work.impl;

import androidx.work.impl.utils.futures.c;

public abstract class h0 {
    public c<Boolean> s;
}
