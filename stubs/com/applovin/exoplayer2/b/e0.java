// Stand-in for a merged class of the shrunken build: one Runnable for several deferred tasks, chosen by
// the tag c and run on the captured d and e. Tag 4: the Firestore client's listen task. Tag 6, the
// AdMob banner that AdManager.loadBanner posts, is a plain stand-in: no ad is served, so it does
// nothing.
package com.applovin.exoplayer2.b;

import com.google.firebase.firestore.core.c0;
import com.google.firebase.firestore.core.q;

public final class e0 implements Runnable {
    public final Object d;
    public final int c;
    public final Object e;

    public e0(Object d, int c, Object e) {
        this.d = d;
        this.c = c;
        this.e = e;
    }

    @Override
    public final void run() {
        if (this.c == 4) {
            // Queued on the client's queue: the event manager registers the query listener and
            // raises the query's snapshot from the local document store.
            q client = (q) this.d;
            c0 queryListener = (c0) this.e;
            client.eventManager.addQueryListener(queryListener);
        }
    }
}
