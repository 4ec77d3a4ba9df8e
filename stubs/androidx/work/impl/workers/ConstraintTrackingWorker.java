// Stand-in for WorkManager: a worker that waits on constraints, its lock, its cancelled flag and its
// future (called by com.applovin.exoplayer2.b.f0). Nothing here makes one.
package androidx.work.impl.workers;

import androidx.work.impl.utils.futures.c;

public abstract class ConstraintTrackingWorker extends androidx.work.i {
    public final Object h = new Object();
    public volatile boolean i_3;
    public c<androidx.work.i.a> j_3;
}
