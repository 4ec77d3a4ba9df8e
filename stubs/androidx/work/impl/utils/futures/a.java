// Stand-in for WorkManager: an abstract future, its value c_3 and the value of a cancelled one (b).
package androidx.work.impl.utils.futures;

public abstract class a<V> {
    public volatile Object c_3;

    public static final class b {
    }
}
