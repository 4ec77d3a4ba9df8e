/*
 * Runnable that runs one of seven jobs, chosen by the integer c, on the two captured objects d and
 * e. The jobs are: tell table observers about changed table names, forward to one of two player
 * helpers, install a deferred provider once, reopen a stream after a channel call, stamp the time
 * before running a runnable, and, by default, run mediation SDK initialization. That
 * initialization fetches a configuration, applies its settings, sets up each adapter, and then
 * reports success or failure to every pending listener. The caller must pair c with objects of the
 * types its branch casts to.
 */
package androidx.room

import android.content.Context

import com.google.android.gms.tasks.Tasks
import com.unity3d.mediation.DataPrivacy
import com.unity3d.mediation.IInitializationListener
import com.unity3d.mediation.InitializationState
import com.unity3d.mediation.errors.SdkInitializationError
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager
import com.unity3d.mediation.w0
import com.unity3d.mediation.x

import io.grpc.l0

import java.util.Arrays
import java.util.Date
import java.util.HashMap

/** Runs one of several deferred tasks, selected by [c], on the captured [d] and [e]. */
class k(@JvmField val d: Any?, @JvmField val c: Int, @JvmField val e: Any?) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Each branch casts d and e to fixed types, so a kind paired with the wrong objects fails
        // with ClassCastException at the first cast.
        when (c) {
            0 -> {
                val client = d as j
                val tables = e as Array<String>
                val tracker = client.b
                // The copy gives every wrapper the same array, so later writes to the caller's
                // tables array cannot reach them.
                val tablesCopy = Arrays.copyOf(tables, tables.size)
                // The loop holds the lock on tracker.j, so other code that locks the same map
                // cannot change it mid-iteration.
                synchronized(tracker.j) {
                    for ((observer, wrapper) in tracker.j) {
                        // Observers that are j.a instances are skipped; only the other wrappers
                        // receive the table names.
                        if (observer !is j.a) {
                            wrapper.b(tablesCopy)
                        }
                    }
                }
            }
            1 -> com.applovin.exoplayer2.b.g.a.b(
                d as com.applovin.exoplayer2.b.g.a,
                e as com.applovin.exoplayer2.c.e
            )
            2 -> com.applovin.exoplayer2.m.n.a.e(
                d as com.applovin.exoplayer2.m.n.a,
                e as com.applovin.exoplayer2.c.e
            )
            3 -> {
                val provider = d as com.google.firebase.components.s<Any?>
                val newProvider = e as com.google.firebase.inject.b<Any?>
                // The call is accepted only while provider.b still holds the sentinel s.d; a
                // second call finds b replaced and throws.
                if (provider.b !== com.google.firebase.components.s.d) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Under the provider's lock the pending handler is taken out of a, a is cleared
                // and newProvider is published in b, so other code that locks the provider sees
                // either the old pair or the new one.
                val handler = synchronized(provider) {
                    val previous = provider.a
                    provider.a = null
                    provider.b = newProvider
                    previous
                }
                // The handler runs after the lock is released, so its callback does not hold the
                // provider's monitor.
                handler.b(newProvider)
            }
            4 -> {
                val stream = d as com.google.firebase.firestore.remote.m
                val channel = e as l0
                // The channel call comes first; only then is a new task started on h.c and stored
                // in a_5, replacing any earlier value.
                channel.N()
                stream.a_5 = Tasks.call(
                    com.google.firebase.firestore.util.h.c,
                    com.google.firebase.firestore.remote.l(stream)
                )
            }
            5 -> {
                val scheduler = d as com.google.firebase.firestore.util.i
                val runnable = e as Runnable
                // The wall-clock time in milliseconds is stored before the runnable runs, so the
                // stamp is set even if the runnable throws.
                scheduler.g = Date().time
                runnable.run()
            }
            else -> {
                val sdk = d as x
                val listener = e as IInitializationListener?
                val callbackExecutor = sdk.i
                val eventTracker = sdk.g
                val diagnosticTracker = sdk.f
                val state = sdk.b
                val context = sdk.l
                // The delay stays 0 unless the response carries a configuration, and a delay of 0
                // skips the sleep entirely.
                var delay: Long = 0
                try {
                    // All steps from reading the privacy flags to adapter setup share one try, so
                    // any Throwable, not only a network one, takes the failure path, which always
                    // reports NETWORK_ERROR.
                    val privacyFlags = DataPrivacy.a(context)
                    val initResponse = sdk.e.a(privacyFlags)
                    (sdk.c as w0).a(initResponse.getHostNames(), initResponse.getSdkConfiguration())
                    if (initResponse.hasSdkConfiguration()) {
                        val sdkConfig = initResponse.getSdkConfiguration()
                        // Widened to Long for Thread.sleep; a configured 1500, for example, makes
                        // this thread wait 1.5 s before success is reported.
                        delay = sdkConfig.getInitializationDelayInMilliseconds().toLong()
                        sdk.d.a(sdkConfig.getHeaderBiddingTokenFetchTimeoutInMilliseconds())
                        diagnosticTracker.a(sdkConfig.getDiagnosticsEnabled())
                    }
                    val scrubPii = initResponse.getScrubPii()
                    // apply() writes in the background and reports no failure, so a failed write
                    // never reaches the catch below.
                    val editor = context.getSharedPreferences("unity_mediation_data+privacy", Context.MODE_PRIVATE).edit()
                    editor.putBoolean("scrub_pii", scrubPii)
                    editor.apply()
                    // Each adapter entry gets a fresh HashMap copy of its init parameters, so
                    // changes made downstream do not touch the response's map.
                    for (adnwConfig in initResponse.getAdapterClassList()) {
                        val adnwInitParams = HashMap<String, String>()
                        adnwInitParams.putAll(adnwConfig.getInitParametersMap())
                        val adaptersManager = sdk.h
                        var adnetworkInitializationAdapter: com.unity3d.mediation.p? = null
                        try {
                            val mediationAdnetwork = com.google.firebase.b.k(adnwConfig.getAdnetworkName())
                            val adnetworkInitializationAdapterClass = MediationAdaptersManager.getInitializationAdapterForAdNetwork(mediationAdnetwork)
                            adnetworkInitializationAdapter = com.unity3d.mediation.p(adaptersManager, adnetworkInitializationAdapterClass, mediationAdnetwork)
                        }
                        catch (exception: IllegalArgumentException) {
                            com.bumptech.glide.load.resource.transcode.b.c(exception.message)
                        }
                        sdk.m.a(adnwConfig, adnetworkInitializationAdapter, adnwInitParams)
                    }
                }
                catch (error: Throwable) {
                    // The state is reset to UNINITIALIZED before any listener hears of the
                    // failure.
                    state.set(InitializationState.UNINITIALIZED)
                    val errorMessage = error.message
                    diagnosticTracker.a(errorMessage)
                    eventTracker.b()
                    val initializationError = SdkInitializationError.NETWORK_ERROR
                    // Every pending listener in a_5 is told of the failure, and the list is then
                    // cleared, so each is notified at most once from here.
                    val failedListeners = sdk.a_5
                    for (failedListener in failedListeners) {
                        failedListener.onInitializationFailed(initializationError, errorMessage)
                    }
                    failedListeners.clear()
                    com.bumptech.glide.load.resource.transcode.b.d("Initialization has failed due to: $errorMessage", null)
                    // The listener passed with this task is called through callbackExecutor, not
                    // on this thread, and only when it is non-null.
                    if (listener != null) {
                        callbackExecutor.a(com.google.firebase.firestore.core.d(listener, error, errorMessage, 3))
                    }
                    sdk.k.a(error)
                    // Returning here skips the delay and the whole success path.
                    return
                }
                if (delay > 0) {
                    try {
                        Thread.sleep(delay)
                    }
                    catch (exception: InterruptedException) {
                        // Restoring the interrupt flag keeps the interruption visible to later
                        // code; initialization still completes, only sooner.
                        Thread.currentThread().interrupt()
                    }
                }
                // INITIALIZED is set only after the optional delay, so listeners hear of success
                // after the wait.
                state.set(InitializationState.INITIALIZED)

                // Success uses the same notify-then-clear pattern as the failure path, so a
                // listener is called at most once.
                val completedListeners = sdk.a_5
                for (completedListener in completedListeners) {
                    completedListener.onInitializationComplete()
                }
                completedListeners.clear()
                eventTracker.c()
                com.bumptech.glide.load.resource.transcode.b.c("The Unity Mediation SDK has been initialized.")
                if (listener != null) {
                    callbackExecutor.a(androidx.appcompat.app.k(listener, 9))
                }
            }
        }
    }
}
