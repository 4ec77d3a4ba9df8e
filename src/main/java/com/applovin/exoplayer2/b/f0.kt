/*
 * Bundles many unrelated deferred calls into one Runnable. The constructor captures a target, an
 * argument and a tag, and run() takes the branch for that tag and casts the two values to the
 * types that branch uses. The branches cover a WorkManager worker, a JobScheduler job, Firebase
 * futures and executors, Firestore local and remote state, a few static forwarders and a banner
 * ad. The creator must therefore pair each tag with matching values, or run() throws
 * ClassCastException. Tag 8, like any other unlisted tag, reaches the banner branch.
 */
package com.applovin.exoplayer2.b

import android.app.Activity
import android.app.job.JobParameters
import android.app.job.JobService
import android.widget.FrameLayout

import androidx.room.o
import androidx.room.p

import androidx.work.impl.workers.ConstraintTrackingWorker

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.firebase.firestore.core.z

import io.grpc.l0

/** Runs one of several deferred tasks, selected by [tag], on the captured [target] and [argument]. */
class f0(@JvmField val target: Any?, @JvmField val tag: Int, @JvmField val argument: Any?) : Runnable {
    /**
     * Branch 1 casts to a generic future type that the runtime cannot check, hence the
     * suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // The tag is fixed at construction; target and argument are cast to the types that branch
        // expects.
        when (tag) {
            0 -> {
                val database = target as p
                val query = argument as String
                throw NullPointerException()
            }
            1 -> {
                val worker = target as ConstraintTrackingWorker
                val innerFuture = argument as com.google.common.util.concurrent.b<out androidx.work.i.a>
                // The flag and the future are read and updated under worker.h, so they are seen
                // together.
                synchronized(worker.h) {
                    // When i_3 is set, j_3 is completed with the result of androidx.work.i.a.b()
                    // and the inner future is never attached.
                    if (worker.i_3) {
                        val future = worker.j_3
                        androidx.work.impl.workers.a.a
                        future.i(androidx.work.i.a.b())
                    } else {
                        worker.j_3.k(innerFuture)
                    }
                }
            }
            // Tags 2, 3 and 4 do no work of their own; they pass target and argument on to a
            // static method of the target's own class.
            2 -> com.applovin.exoplayer2.b.g.a.j(target as com.applovin.exoplayer2.b.g.a, argument as Exception)
            3 -> com.applovin.exoplayer2.d.g.a.f(
                target as com.applovin.exoplayer2.d.g.a,
                argument as com.applovin.exoplayer2.d.g
            )
            4 -> com.applovin.exoplayer2.m.n.a.f(target as com.applovin.exoplayer2.m.n.a, argument as String)
            5 -> {
                // jobFinished is a JobService method, so the target is typed up to JobService to
                // call it.
                val service: JobService = target as JobInfoSchedulerService
                val parameters = argument as JobParameters
                JobInfoSchedulerService.c
                // false tells JobScheduler that the job does not need rescheduling.
                service.jobFinished(parameters, false)
            }
            6 -> {
                val command = target as Runnable
                // The argument is declared as h.b, but both the success path and the failure path
                // cast it further to h.a, so it must be an h.a.
                val future = argument as com.google.firebase.concurrent.h.b
                try {
                    // The future is settled only after the command returns; an exception from the
                    // command fails it instead.
                    command.run()
                    // Completion goes to the enclosing future held in this$0, not to the h.a
                    // itself, and d is called only when the b call on h_3 returns true.
                    val outer = (future as com.google.firebase.concurrent.h.a).`this$0`
                    val success = androidx.concurrent.futures.a.i
                    if (androidx.concurrent.futures.a.h_3.b(outer, null, success)) {
                        androidx.concurrent.futures.a.d(outer)
                    }
                }
                catch (exception: Exception) {
                    (future as com.google.firebase.concurrent.h.a).a(exception)
                }
            }
            7 -> {
                val localStore = target as com.google.firebase.firestore.local.n
                val token = argument as com.google.protobuf.j
                localStore.c.b(token)
            }
            9 -> {
                val stream = target as com.google.firebase.firestore.remote.m
                val status = argument as l0
                // The status is not handled here; it is passed to b_4 inside an o task with tag 7,
                // which calls a(status) on this stream.
                stream.b_4.b(o(stream, 7, status))
            }
            10 -> {
                val remoteStore = target as com.google.firebase.firestore.remote.t
                val networkStatus = argument as com.google.firebase.firestore.remote.e.a
                val reachable = networkStatus.equals(com.google.firebase.firestore.remote.e.a.REACHABLE)
                val onlineStateTracker = remoteStore.d
                // Restarts only when reachability does not match the tracked state and e is true;
                // REACHABLE while ONLINE, or UNREACHABLE while OFFLINE, is ignored.
                if ((!reachable || !onlineStateTracker.a_5.equals(z.ONLINE))
                    && ((!networkStatus.equals(com.google.firebase.firestore.remote.e.a.UNREACHABLE)
                            || !onlineStateTracker.a_5.equals(z.OFFLINE)) && remoteStore.e)) {
                    // Trace: UNREACHABLE while the tracker is ONLINE gives reachable false, which
                    // passes the first test, and ONLINE is not OFFLINE, which passes the second;
                    // with e true, the message below is passed to g and d() is called.
                    com.google.android.gms.common.wrappers.a.g(1, "RemoteStore", "Restarting streams for network reachability change.")
                    remoteStore.d()
                }
            }
            11 -> {
                val executor = target as com.google.firebase.firestore.util.d
                val command = argument as Runnable
                // The command runs on this thread; a permit is returned to c once it returns or
                // throws.
                try {
                    command.run()
                } finally {
                    executor.c.release()
                }
            }
            else -> {
                // Each run builds a fresh AdManagerAdView and stores it in c, replacing any
                // earlier one there. After this branch, c and the container's only child are the
                // same view.
                val bannerAd = target as com.solodroid.ads.sdk.format.j
                val container = argument as FrameLayout
                val activity: Activity = bannerAd.a
                bannerAd.c = AdManagerAdView(activity)
                bannerAd.c.setAdUnitId("")
                // Any earlier view is removed, so the container holds only the new banner.
                container.removeAllViews()
                container.addView(bannerAd.c)
                // The size from b(activity) is set before loadAd, since an AdManagerAdView needs
                // its size before it loads.
                bannerAd.c.setAdSize(com.solodroid.ads.sdk.util.b.b(activity))
                bannerAd.c.loadAd(AdManagerAdRequest.Builder().build())
                // The listener receives the same container the banner was added to.
                bannerAd.c.setAdListener(com.solodroid.ads.sdk.format.i(container))
            }
        }
    }
}
