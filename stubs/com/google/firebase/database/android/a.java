// Stand-in for a Realtime Database internal type that a merged callback class (callbacks.n0) stores a
// provided value into (field b): a plain holder.
package com.google.firebase.database.android;

import java.util.concurrent.atomic.AtomicReference;

public final class a {
    public final AtomicReference<com.google.firebase.appcheck.interop.a> b = new AtomicReference<>();
}
