// Stand-in for the Android data transport runtime: the event store (called by callbacks.f0 and
// CallbackDispatcher).
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.s;

public interface c {
    /** Removes old events; returns how many. */
    int k();

    /** The transport contexts that have events. */
    Iterable<s> w();
}
