/*
 * Runnable that runs one of four jobs, chosen by c, on the captured d, e and f. The jobs are: a
 * query step, handing a command and its future on to another executor, running an intent handler
 * and then completing a task, and reporting a banner load failure to the view's listener.
 */
package androidx.room

import android.content.Intent

import com.google.android.gms.tasks.TaskCompletionSource
import com.unity3d.mediation.BannerAdView
import com.unity3d.mediation.errors.LoadError

/** Runs one of several deferred tasks, selected by [c], on the captured [d], [e] and [f]. */
class l(@JvmField val d: Any?, @JvmField val e: Any?, @JvmField val f: Any?, @JvmField val c: Int) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (c) {
            0 -> {
                val database = d as p
                val query = e as androidx.sqlite.db.e
                val program = f as q
                query.c()
                throw NullPointerException()
            }
            1 -> {
                val executor = d as com.google.firebase.concurrent.g
                val command = e as Runnable
                val future = f as com.google.firebase.concurrent.h.b
                // The command and future are wrapped in m with kind 6 and submitted to executor.c,
                // rather than being run on this thread.
                executor.c.execute(m(command, 6, future))
            }
            2 -> {
                val service = d as com.google.firebase.messaging.h
                val intent = e as Intent
                val completion = f as TaskCompletionSource<Void>
                com.google.firebase.messaging.h.h
                try {
                    service.c(intent)
                } finally {
                    completion.setResult(null)
                }
            }
            else -> {
                val bannerAdView = d as BannerAdView
                val error = e as LoadError?
                val cause = f as Throwable
                // The cause's message becomes the failure text; error may be null and is passed
                // through unchanged.
                bannerAdView.L.onBannerAdViewFailedLoad(bannerAdView, error, cause.message)
            }
        }
    }
}
