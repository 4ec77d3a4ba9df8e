// Stand-in for WorkManager: a worker and the result type of its work (named by
// com.applovin.exoplayer2.b.f0).
package androidx.work;

public abstract class i {
    public static final class a {
        /** The result that asks for the work to be retried. */
        public static a b() {
            return new a();
        }
    }
}
