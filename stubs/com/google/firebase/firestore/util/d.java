// Stand-in for Cloud Firestore internals: an executor that bounds its running tasks by the permits of
// c (a type that com.applovin.exoplayer2.b.f0 calls). Nothing here makes one.
package com.google.firebase.firestore.util;

import java.util.concurrent.Semaphore;

public abstract class d {
    public Semaphore c;
}
