// Stand-in for the Android data transport runtime: a synchronization guard and its critical section, the
// type that the merged classes callbacks.f0 and CallbackDispatcher declare.
package com.google.android.datatransport.runtime.synchronization;

public interface b {
    interface a<T> {
        T c();
    }
}
