/*
 * Runs a request through a callback-driven retry loop with exponential backoff. retry starts
 * attempt 0 with a RetryCallback. Each failed attempt calls scheduleRetry, which either gives up
 * or queues a RetryTask on a single-thread scheduler. That task reissues the request with a fresh
 * RetryCallback that carries the attempt number.
 */
package com.unity3d.mediation.retrymanager

import com.bumptech.glide.load.resource.transcode.b
import com.unity3d.mediation.tracking.TrackingListener
import java.io.IOException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.pow

internal class RetryManager : RetryPolicy {

    companion object {
        private val TAG = RetryManager::class.simpleName
        private val MAX_DELAY_MS = TimeUnit.SECONDS.toMillis(30L)
    }

    private fun log(message: String) {
        if (loggingEnabled) {
            b.e("$TAG: $message")
        }
    }

    fun retry(
        request: (TrackingListener.Callback) -> Unit,
        tag: String,
        callback: TrackingListener.Callback,
        behavior: Int
    ) {
        request(RetryCallback(this, request, tag, callback, behavior, 0))
    }

    fun scheduleRetry(
        request: (TrackingListener.Callback) -> Unit,
        tag: String,
        callback: TrackingListener.Callback,
        behavior: Int,
        attempt: Int,
        errorMessage: String
    ) {
        // if we've reach the limit of retrying - stop
        if (attempt > maxAttempts) {
            // With maxAttempts 5, attempt 6 lands here, so maxAttempts + 1 attempts were made,
            // counting the first.
            log("Request failed - attempt[${maxAttempts + 1}] tag[$tag] error[$errorMessage]")
            // behaviour 2 reports only the final failure
            if (behavior == 2) {
                callback.onFailure(
                    IOException("Request failed after ${maxAttempts + 1} attempts: $tag")
                )
            }
            return
        }

        // exponential backoff (2^attempt) and capped 2s, 4s, 8s, 16s, 30s, ...
        val delay = 2.toDouble().pow(attempt).toLong().let {
            // For example, attempt 5 gives 2^5 = 32 s, which is 32000 ms and is cut to maxDelayMs,
            // 30000 ms.
            TimeUnit.SECONDS.toMillis(it)
        }.coerceAtMost(maxDelayMs)

        // schedule next retry
        log("Request failed - attempt[$attempt] tag[$tag] error[$errorMessage] retryingIn[$delay millis]")
        // All retries share this one thread, so due retries run one after another.
        scheduler.schedule(
            RetryTask(this, request, tag, callback, behavior, attempt),
            delay,
            TimeUnit.MILLISECONDS
        )
    }

    /**
     * Because this is mutable, each scheduleRetry call reads the current limit.
     */
    var maxAttempts = 5

    val maxDelayMs = MAX_DELAY_MS

    val loggingEnabled = true

    private val scheduler = Executors.newSingleThreadScheduledExecutor()
}
