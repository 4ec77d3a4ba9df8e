// Stand-in for Firebase's concurrent executors: the completer of a scheduled task's future (a type that
// com.applovin.exoplayer2.b.f0 calls). Nothing here makes one.
package com.google.firebase.concurrent;

public final class h {
    public interface b {
    }

    public abstract static class a implements b {
        /** The future this completer settles. */
        public androidx.concurrent.futures.a<?> this$0;

        /** Fails the future. */
        public abstract boolean a(Throwable failure);
    }
}
