// Stand-in for WorkManager: a future that is set from outside. Nothing here makes one.
package androidx.work.impl.utils.futures;

public abstract class c<V> extends a<V> {
    public abstract boolean i(V value);

    /** Takes its value from the other future. */
    public abstract boolean k(com.google.common.util.concurrent.b<? extends V> future);
}
