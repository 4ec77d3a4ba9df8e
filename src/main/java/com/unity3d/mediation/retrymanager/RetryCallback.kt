/*
 * Handles the outcome of one attempt of a retried request and decides what reaches the caller's
 * callback. Any failure or non-successful HTTP response asks RetryManager for the next attempt.
 * Behavior 1 forwards every attempt's result; otherwise only successful responses are forwarded,
 * and failures are left to RetryManager.
 */
package com.unity3d.mediation.retrymanager

import com.unity3d.mediation.tracking.TrackingListener
import okhttp3.Response

internal class RetryCallback(
    private val manager: RetryManager,
    private val request: (TrackingListener.Callback) -> Unit,
    private val tag: String,
    private val callback: TrackingListener.Callback,
    private val behavior: Int,
    private val attempt: Int
) : TrackingListener.Callback {

    override fun onSuccess(response: Response) {
        if (!response.isSuccessful) {
            manager.scheduleRetry(
                request,
                tag,
                callback,
                behavior,
                attempt + 1,
                buildString {
                    append(response.code)
                    response.message.takeIf(String::isNotEmpty)?.also { append("$it - ") }
                })
        }
        // behaviour 1 fires the callback on every attempt
        if (behavior == 1 || response.isSuccessful) {
            callback.onSuccess(response)
        } else {
            // The response is closed here because no callback receives it, which releases its
            // body.
            response.close()
        }
    }

    override fun onFailure(e: Exception) {
        manager.scheduleRetry(request, tag, callback, behavior, attempt + 1, e.message.orEmpty())
        if (behavior == 1) {
            callback.onFailure(e)
        }
    }
}
