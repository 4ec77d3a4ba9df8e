// Stand-in for WorkManager: the constraint-tracking worker's log tag (named by
// com.applovin.exoplayer2.b.f0). Nothing here sets it.
package androidx.work.impl.workers;

public final class a {
    public static String a;
}
