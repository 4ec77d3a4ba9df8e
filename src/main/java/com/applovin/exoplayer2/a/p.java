/*
 * Holds a target, a kind and an argument, and serves four callback interfaces chosen by
 * construction. a() builds a rewarded ad through the factory in e for the v0 loader in target and
 * starts it. apply() with kind 2 reads one page of stored events for a transport context from
 * SQLite, tops the page up with other priorities and attaches each event's metadata. Any other
 * kind reports whether a document passes b0 or has its key in the set in e. invoke dispatches on
 * kind to listener helpers.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;

import com.applovin.exoplayer2.am;
import com.google.android.datatransport.d;
import com.google.android.datatransport.runtime.s;
import com.google.android.datatransport.runtime.scheduling.persistence.e;
import com.google.android.datatransport.runtime.scheduling.persistence.i;
import com.google.android.datatransport.runtime.scheduling.persistence.n;
import com.google.android.gms.cloudmessaging.x;
import com.google.firebase.firestore.core.b0;
import com.google.firebase.firestore.util.j;
import com.unity3d.mediation.DataPrivacy;
import com.unity3d.mediation.u0;
import com.unity3d.mediation.v0;
import com.unity3d.mediation.waterfallservice.h;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class p implements com.applovin.exoplayer2.l.p.a, n.a, j, com.unity3d.mediation.waterfallservice.a {
    public p(Object target, int kind, Object arg) {
        this.c = kind;
        this.target = target;
        this.e = arg;
    }

    @Override
    public final void a(h loadCallback, HashMap data) {
        v0 adLoader = (v0) this.target;
        com.unity3d.mediation.mediationadapter.ad.b rewardedAdFactory = (com.unity3d.mediation.mediationadapter.ad.rewarded.c) this.e;
        HashMap paramsCopy = new HashMap<>(data);
        Activity activity = adLoader.a;
        Map privacyParams = DataPrivacy.a(activity);
        com.unity3d.mediation.mediationadapter.ad.rewarded.b rewardedAd = (com.unity3d.mediation.mediationadapter.ad.rewarded.b) rewardedAdFactory.c(activity, new x(paramsCopy, privacyParams));
        rewardedAd.b(new u0(loadCallback, rewardedAd));
    }

    @Override
    public final Object apply(Object input) {
        switch (this.c) {
            case 2: {
                n store = (n) this.target;
                s transportContext = (s) this.e;
                SQLiteDatabase database = (SQLiteDatabase) input;
                e config = store.f;
                // W returns at most config.c() events of the context's own priority. The list is
                // then grown in place, so its size keeps tracking what remains of the page.
                ArrayList events = store.W(database, transportContext, config.c());
                // fill the remaining page size with events of the other priorities
                for (d priority : d.values()) {
                    // The context's own priority was read above, so it is skipped to keep those
                    // events from being loaded twice.
                    if (priority != transportContext.d()) {
                        int remaining = config.c() - events.size();
                        // Example: a page size of 10 with 7 events already read leaves 3 for this
                        // priority. Once the page is full, the loop stops without querying the
                        // remaining priorities.
                        if (remaining <= 0) {
                            break;
                        }
                        // The new context copies b() and c() from the original and changes only
                        // the priority.
                        com.google.android.datatransport.runtime.j.a builder = s.a();
                        builder.b(transportContext.b());
                        builder.c(priority);
                        builder.b = transportContext.c();
                        events.addAll(store.W(database, builder.a(), remaining));
                    }
                }
                HashMap metadataById = new HashMap<>();
                // Example: ids 4, 9 and 12 produce event_id IN (4,9,12), so all metadata comes
                // back in a single query.
                StringBuilder sb = new StringBuilder("event_id IN (");
                for (int index = 0; index < events.size(); index++) {
                    sb.append(((i) events.get(index)).b());
                    if (index < events.size() - 1) {
                        sb.append(',');
                    }
                }
                sb.append(')');
                // The rows go through z together with metadataById. The loop below reads that map
                // as event id to a set of n.b entries.
                n.e0(database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null), new z(metadataById));
                ListIterator<i> listIterator = events.listIterator();
                while (listIterator.hasNext()) {
                    i next = listIterator.next();
                    if (metadataById.containsKey(next.b())) {
                        // For an event with metadata, each entry's a and b values are added to its
                        // builder, and the list slot is replaced in place with the same b() and
                        // c(). Events without metadata stay as read.
                        com.google.android.datatransport.runtime.h.a metadataBuilder = next.a().i();
                        for (n.b metadata : (Set<n.b>) metadataById.get(next.b())) {
                            metadataBuilder.a(metadata.a, metadata.b);
                        }
                        listIterator.set(new com.google.android.datatransport.runtime.scheduling.persistence.b(next.b(), next.c(), metadataBuilder.b()));
                    }
                }
                return events;
            }
            default:
                // Any kind other than 2 returns true when b0's d accepts the document or when the
                // document's a field is in the set e.
                return Boolean.valueOf(((b0) this.target).d((com.google.firebase.firestore.model.o) input) || ((Set) this.e).contains(((com.google.firebase.firestore.model.o) input).a));
        }
    }

    @Override
    public final void invoke(Object listener) {
        int kind = this.c;
        Object arg = this.e;
        Object eventTime = this.target;
        switch (kind) {
            // Kind 0 passes e as am to a.k, and any other kind passes it as h.m to a.h0.
            case 0:
                a.k((b.a) eventTime, (am) arg, (b) listener);
                return;
            default:
                a.h0((b.a) eventTime, (com.applovin.exoplayer2.h.m) arg, (b) listener);
                return;
        }
    }

    public final int c;

    public final Object target;

    public final Object e;
}
