/*
 * Runnable that dispatches on tag to one of ten jobs over the captured target and argument. The
 * jobs are: a database step, cancelling a worker's future, two player-helper calls, adding a
 * provider to a set, attaching a stop-observer fragment to an activity, handling a server close on
 * a stream, passing a channel to a stream, handling a messaging intent, and forwarding a reward.
 * Each tag expects target and argument of fixed types and fails at the cast otherwise.
 */
package androidx.room

import android.app.Activity
import android.content.Intent

import androidx.work.impl.h0

import com.unity3d.mediation.IReward
import com.unity3d.mediation.q0

import io.grpc.a1
import io.grpc.l0

import java.util.concurrent.Future

/** Runs one of several deferred tasks, selected by [tag], on the captured [target] and [argument]. */
class o(@JvmField val target: Any?, @JvmField val tag: Int, @JvmField val argument: Any?) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (tag) {
            0 -> {
                val database = target as p
                val sql = argument as String
                throw NullPointerException()
            }
            1 -> {
                val workerWrapper = target as h0
                val future: Future<*> = argument as com.google.common.util.concurrent.b<*>
                // The future is cancelled, with interruption allowed, only when the worker's c_3
                // is an a.b instance; otherwise nothing happens.
                if (workerWrapper.s.c_3 is androidx.work.impl.utils.futures.a.b) {
                    future.cancel(true)
                }
            }
            2 -> com.applovin.exoplayer2.d.g.a.d(
                target as com.applovin.exoplayer2.d.g.a,
                argument as com.applovin.exoplayer2.d.g
            )
            3 -> com.applovin.exoplayer2.m.n.a.a(target as com.applovin.exoplayer2.m.n.a, argument as Exception)
            4 -> {
                val providers = target as com.google.firebase.components.p<Any?>
                val provider = argument as com.google.firebase.inject.b<Any?>
                // While b is null, unresolved providers queue in a; once b exists, each new
                // provider is resolved at once with get() and its value added. The lock keeps the
                // null check and the add together for code that locks the same object.
                synchronized(providers) {
                    if (providers.b == null) {
                        providers.a.add(provider)
                    } else {
                        providers.b.add(provider.get())
                    }
                }
            }
            5 -> {
                val activity = target as Activity
                val callback = argument as Runnable
                // An existing fragment found under the tag is reused, and a new one is created
                // only if none exists or the found one is being removed.
                var fragment = com.google.firebase.firestore.core.a.a(
                    "FirestoreOnStopObserverFragment",
                    com.google.firebase.firestore.core.a.b::class.java,
                    activity.fragmentManager.findFragmentByTag("FirestoreOnStopObserverFragment")
                ) as com.google.firebase.firestore.core.a.b?
                if (fragment == null || fragment.isRemoving) {
                    fragment = com.google.firebase.firestore.core.a.b()
                    activity.fragmentManager.beginTransaction().add(fragment, "FirestoreOnStopObserverFragment")
                        .commitAllowingStateLoss()
                    // Running pending transactions attaches the fragment now, before the callback
                    // is registered on it.
                    activity.fragmentManager.executePendingTransactions()
                }
                // The callback is handed to the fragment's c, whether the fragment is new or
                // reused.
                fragment.c.a(callback)
            }
            6 -> {
                val streamObserver = target as com.google.firebase.firestore.remote.a.c
                val closeStatus = argument as a1
                // closeStatus.e() picks the log call: level 1 with a plain message, or level 2
                // with the status appended; the hex identity hash tells stream instances apart.
                val isOk = closeStatus.e()
                val stream = streamObserver.`this$0`
                if (isOk) {
                    com.google.android.gms.common.wrappers.a.g(1, stream.javaClass.simpleName,
                        "(%x) Stream closed.", System.identityHashCode(stream))
                } else {
                    com.google.android.gms.common.wrappers.a.g(2, stream.javaClass.simpleName,
                        "(%x) Stream closed with status: %s.", System.identityHashCode(stream), closeStatus)
                }
                com.google.ads.mediation.ironsource.a.o(stream.d(), "Can't handle server close on non-started stream!")
                // In either case the stream is moved to u.Error with the close status.
                stream.a(com.google.firebase.firestore.remote.u.Error, closeStatus)
            }
            7 -> (target as com.google.firebase.firestore.remote.m).a(argument as l0)
            8 -> {
                val messaging = target as com.google.firebase.messaging.l
                val intent = argument as Intent
                com.google.firebase.messaging.l.a(intent)
            }
            else -> {
                val ad = target as q0
                val reward = argument as IReward
                // The reward goes to the ad's listener together with ad.c.
                ad.f_3.onUserRewarded(ad.c, reward)
            }
        }
    }
}
