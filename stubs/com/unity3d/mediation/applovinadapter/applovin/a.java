// Stand-in for Unity Mediation's AppLovin adapter: its initialization state and the callbacks
// waiting for it.
package com.unity3d.mediation.applovinadapter.applovin;

import com.unity3d.mediation.mediationadapter.f;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public final class a {
    /** Initialization in progress. */
    public final AtomicBoolean b = new AtomicBoolean(false);
    /** Initialized. */
    public final AtomicBoolean c = new AtomicBoolean(false);
    public final ConcurrentLinkedQueue<f> d = new ConcurrentLinkedQueue<>();
}
