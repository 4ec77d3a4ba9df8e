// Stand-in for AndroidX concurrent futures: a resolvable future, the value of one resolved with null
// (i), its compare-and-set of the value (h_3) and its completion (d), named by
// com.applovin.exoplayer2.b.f0. Nothing here makes or completes one.
package androidx.concurrent.futures;

public abstract class a<V> {
    public static Object i;
    public static ValueSetter h_3;

    public static void d(a<?> future) {
    }

    public abstract static class ValueSetter {
        public abstract boolean b(a<?> future, Object expect, Object update);
    }
}
