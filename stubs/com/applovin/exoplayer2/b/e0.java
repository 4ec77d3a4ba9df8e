// Stand-in for a merged class of the shrunken build: one Runnable for several deferred tasks, chosen by
// the tag c and run on the captured d and e. Tag 4: the Firestore client's listen task;
// tag 6: the AdMob banner.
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
        switch (this.c) {
            case 4: {
                // Queued on the client's queue: the event manager registers the query listener and
                // raises the query's snapshot from the local document store.
                q client = (q) this.d;
                c0 queryListener = (c0) this.e;
                client.eventManager.addQueryListener(queryListener);
                return;
            }
            case 6: {
                // Posted by AdManager.loadBanner: the AdMob banner, put into the container with the
                // unit id; its load finds no fill.
                com.solodroid.ads.sdk.format.j bannerAd = (com.solodroid.ads.sdk.format.j) this.d;
                android.widget.FrameLayout container = (android.widget.FrameLayout) this.e;
                bannerAd.b = new com.google.android.gms.ads.AdView(bannerAd.a);
                bannerAd.b.setAdUnitId(bannerAd.k);
                container.removeAllViews();
                container.addView(bannerAd.b);
                bannerAd.b.setAdSize(com.solodroid.ads.sdk.util.b.b(bannerAd.a));
                bannerAd.b.loadAd(com.solodroid.ads.sdk.util.b.a(bannerAd.a, false));
                return;
            }
            default:
                throw new IllegalStateException("No task for tag " + this.c);
        }
    }
}
