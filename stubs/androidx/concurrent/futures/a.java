// Stand-in for AndroidX concurrent futures: a resolvable future, the value of one resolved with null
// (i), its compare-and-set of the value (h_3) and its completion (d).
package androidx.concurrent.futures;

public abstract class a<V> {
    public static final Object i = new Object();
    public static final ValueSetter h_3 = new ValueSetter();

    volatile Object value;

    /** Runs what waits on the future once its value is set. */
    public static void d(a<?> future) {
        future.afterDone();
    }

    protected abstract void afterDone();

    public static final class ValueSetter {
        /** Sets the value to update if it is expect. */
        public boolean b(a<?> future, Object expect, Object update) {
            synchronized (future) {
                if (future.value != expect) {
                    return false;
                }
                future.value = update;
                return true;
            }
        }
    }
}
