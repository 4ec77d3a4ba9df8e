/*
 * A deferred attempt queued by scheduleRetry. When it runs, it reissues the request with a
 * RetryCallback that carries the same attempt number, so the count continues.
 */
package com.unity3d.mediation.retrymanager

import com.unity3d.mediation.tracking.TrackingListener

internal class RetryTask(
    private val manager: RetryManager,
    private val request: (TrackingListener.Callback) -> Unit,
    private val tag: String,
    private val callback: TrackingListener.Callback,
    private val behavior: Int,
    private val attempt: Int
) : Runnable {

    override fun run() {
        request(RetryCallback(manager, request, tag, callback, behavior, attempt))
    }
}
