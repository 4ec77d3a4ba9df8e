/*
 * Holds a target, a kind and an argument, and serves four callback interfaces chosen by
 * construction. c() passes the iterable argument to the i method of j's c field and returns null.
 * get() runs one least-recently-used collection pass on the local store: it measures the SQLite
 * cache and, above the threshold, picks a sequence-number cutoff, removes targets and orphaned
 * documents at or below it, and logs timings. then() either chains a k.a task on a 402 result or
 * drops a pending key. invoke dispatches on kind.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import androidx.activity.e;

import com.applovin.exoplayer2.a0;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.j;
import com.google.android.gms.common.util.f;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.local.f1;
import com.google.firebase.firestore.local.h0;
import com.google.firebase.firestore.local.i1;
import com.google.firebase.firestore.local.p0;
import com.google.firebase.firestore.local.r0;
import com.google.firebase.firestore.local.y0;
import com.google.firebase.firestore.util.g;
import com.google.firebase.messaging.w;

import java.util.ArrayList;
import java.util.Locale;

public final class q implements com.applovin.exoplayer2.l.p.a, com.google.android.datatransport.runtime.synchronization.b.a, com.google.firebase.firestore.util.m, Continuation {
    public q(Object target, int kind, Object argument) {
        this.c = kind;
        this.d = target;
        this.argument = argument;
    }

    @Override
    public final Object c() {
        ((j) this.d).c.i((Iterable) this.argument);
        return null;
    }

    @Override
    public final Object get() {
        com.google.firebase.firestore.local.n localStore = (com.google.firebase.firestore.local.n) this.d;
        com.google.firebase.firestore.local.s collector = (com.google.firebase.firestore.local.s) this.argument;
        SparseArray<i1> activeTargets = localStore.j_3;
        com.google.firebase.firestore.local.s.b params = collector.b_4;
        // If sequenceCount ends up 0, the cutoff stays -1 and the removal queries run with that
        // bound.
        long upperBound = -1L;
        com.google.firebase.firestore.local.s.c results;
        // A params.a of -1 turns collection off, and a fresh s.c is returned without querying the
        // database.
        if (params.a == -1L) {
            com.google.android.gms.common.wrappers.a.g(1, "LruGarbageCollector", "Garbage collection skipped; disabled");
            results = new com.google.firebase.firestore.local.s.c();
        } else {
            com.google.firebase.firestore.local.q0 delegate = (com.google.firebase.firestore.local.q0) collector.a;
            y0 sizePersistence = delegate.c;
            long pageCount = (Long) sizePersistence.M("PRAGMA page_count").c(new a0(8));
            // The cache size is page_size times page_count. Example: 4096-byte pages times 2500
            // pages gives 10,240,000 bytes, which is compared with params.a.
            long cacheSize = (Long) sizePersistence.M("PRAGMA page_size").c(new androidx.work.impl.model.s(13)) * pageCount;
            long threshold = params.a;
            if (cacheSize >= threshold) {
                long startTime = System.currentTimeMillis();
                y0 persistence = delegate.c;
                // targetCount comes from the target cache's f field. Orphaned documents are paths
                // that appear once in target_documents, with target_id 0.
                long targetCount = persistence.f.f;
                // 10 percent of the targets and orphaned documents
                int sequenceCount = (int) (10 / 100.0F
                        * ((Long) persistence.M("SELECT COUNT(*) FROM (SELECT sequence_number FROM target_documents GROUP BY path HAVING COUNT(*) = 1 AND target_id = 0)")
                        .c(new a0(7)) + targetCount));
                // Example: 3,000 orphaned documents plus 500 targets give 350 sequence numbers.
                // 20,000 documents plus 500 targets would give 2,050, which is capped to 1000
                // here.
                if (sequenceCount > 1000) {
                    com.google.android.gms.common.wrappers.a.g(1, "LruGarbageCollector", e.e("Capping sequence numbers to collect down to the maximum of 1000 from ", sequenceCount));
                    sequenceCount = 1000;
                }
                long countedTime = System.currentTimeMillis();
                f1 targetCache = persistence.f;
                // A sequenceCount of 0 skips the cutoff search entirely.
                if (sequenceCount != 0) {
                    // The buffer, sized by sequenceCount, receives sequence numbers from every
                    // target row and every orphaned document. After both scans, the head of
                    // buffer.a becomes upperBound.
                    com.google.firebase.firestore.local.s.d buffer = new com.google.firebase.firestore.local.s.d(sequenceCount);
                    com.google.firebase.firestore.local.q targetConsumer = new com.google.firebase.firestore.local.q(buffer, 0);
                    targetCache.a_5.M("SELECT target_proto FROM targets").d(new r0(targetCache, 1, targetConsumer));
                    com.google.firebase.firestore.local.r documentConsumer = new com.google.firebase.firestore.local.r(buffer, 0);
                    persistence.M("select sequence_number from target_documents group by path having COUNT(*) = 1 AND target_id = 0")
                            .d(new com.google.firebase.firestore.local.r(documentConsumer, 1));
                    upperBound = buffer.a.peek().longValue();
                }
                long determinedTime = System.currentTimeMillis();
                // The count lives in a one-element array so the h0 callback can write it and this
                // method can read it after the query.
                int[] targetsRemoved = new int[1];
                y0.d targetQuery = targetCache.a_5.M("SELECT target_id FROM targets WHERE last_listen_sequence_number <= ?");
                targetQuery.a(upperBound);
                targetQuery.d(new h0(targetCache, activeTargets, targetsRemoved, 2));
                targetCache.k();
                int removedTargets = targetsRemoved[0];
                long targetsTime = System.currentTimeMillis();
                int[] documentsRemoved = new int[1];
                ArrayList removedPaths = new ArrayList<>();
                // remove orphaned documents in batches of 100 until a batch comes back short
                boolean hasMore = true;
                while (hasMore) {
                    y0.d documentQuery = persistence.M("select path from target_documents group by path having COUNT(*) = 1 AND target_id = 0 AND sequence_number <= ? LIMIT ?");
                    // Binds the cutoff and the batch size of 100 to the two placeholders.
                    documentQuery.a(new Object[]{upperBound, 100});
                    // Example: 250 orphans take three rounds of 100, 100 and 50 rows, and the
                    // short last batch ends the loop.
                    hasMore = documentQuery.d(new p0(delegate, documentsRemoved, removedPaths, 0)) == 100;
                }
                // Removed paths reach the f method of h in one call, after all batches are done.
                persistence.h.f(removedPaths);
                int removedDocuments = documentsRemoved[0];
                long endTime = System.currentTimeMillis();
                // Each logged phase duration is the difference between the timestamps taken before
                // and after that phase, and the total runs from startTime to endTime.
                StringBuilder builder = e.h("LRU Garbage Collection:\n\tCounted targets in "
                        + (countedTime - startTime) + "ms\n");
                Locale locale = Locale.ROOT;
                com.google.android.gms.common.wrappers.a.g(1, "LruGarbageCollector",
                        e.h(e.h(e.h(builder.append(String.format(locale,
                        "\tDetermined least recently used %d sequence numbers in %dms\n", Integer.valueOf(sequenceCount),
                        Long.valueOf(determinedTime - countedTime))).toString())
                        .append(String.format(locale, "\tRemoved %d targets in %dms\n", Integer.valueOf(removedTargets),
                        Long.valueOf(targetsTime - determinedTime))).toString())
                        .append(String.format(locale, "\tRemoved %d documents in %dms\n", Integer.valueOf(removedDocuments),
                        Long.valueOf(endTime - targetsTime))).toString())
                        .append(String.format(locale, "Total Duration: %dms",
                        Long.valueOf(endTime - startTime))).toString());
                // After a collection pass a fresh s.c is returned. The removal counts go only to
                // the log.
                return new com.google.firebase.firestore.local.s.c();
            }
            // Reached when the cache is below the threshold, for example 5,000,000 bytes against a
            // threshold of 100,000,000.
            com.google.android.gms.common.wrappers.a.g(1, "LruGarbageCollector",
                    androidx.appcompat.a.g("Garbage collection skipped; Cache size ", cacheSize, " is lower than threshold ")
                    .append(threshold).toString());
            results = new com.google.firebase.firestore.local.s.c();
        }
        return results;
    }

    @Override
    public final void invoke(Object listener) {
        int kind = this.c;
        Object argument = this.argument;
        Object eventTime = this.d;
        switch (kind) {
            // Kind 0 passes the argument as an Exception to a.x, and any other kind passes it as a
            // String to a.c.
            case 0:
                a.x((b.a) eventTime, (Exception) argument, (b) listener);
                return;
            default:
                a.c((b.a) eventTime, (String) argument, (b) listener);
                return;
        }
    }

    @Override
    public final Object then(Task task) {
        switch (this.c) {
            // When f.a() is true and the task's integer result is 402, the task from k.a for the
            // context and intent replaces it, continued with e0 on the g executor. Otherwise the
            // original task passes through unchanged.
            case 4:
                Context context = (Context) this.d;
                Intent intent = (Intent) this.argument;
                return f.a() && ((Integer) task.getResult()).intValue() == 402
                        ? com.google.firebase.messaging.k.a(context, intent)
                        .continueWith(new g(), new com.applovin.exoplayer2.e0(8)) : task;
            // Every kind other than 4 takes this branch.
            default:
                w pending = (w) this.d;
                String key = (String) this.argument;
                // The key is removed under the lock on pending. The task is returned unchanged, so
                // the chain sees its original outcome.
                synchronized (pending) {
                    pending.b.remove(key);
                }
                return task;
        }
    }

    public final int c;

    public final Object d;

    public final Object argument;
}
