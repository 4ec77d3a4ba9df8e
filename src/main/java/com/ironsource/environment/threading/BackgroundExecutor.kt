package com.ironsource.environment.threading

import android.os.Handler
import android.os.Looper
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object BackgroundExecutor {

    // Creates a base LooperThread
    private val backgroundThread: LooperThread = LooperThread("background").apply {
        start()
        // This runs after start() so the looper exists. Posts made before the handler is set are
        // dropped.
        createHandler()
    }

    // Create a handler for the main thread
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    // Function to create a thread pool based on the available cores
    fun createThreadPool(): ThreadPoolExecutor {
        val cores = Runtime.getRuntime().availableProcessors()
        val keepAliveSeconds = Long.MAX_VALUE
        
        // Core and maximum sizes are equal, so the pool stays at one thread per available core.
        // The unbounded queue holds the excess tasks.
        return ThreadPoolExecutor(
            cores,
            cores,
            keepAliveSeconds,
            TimeUnit.NANOSECONDS,
            LinkedBlockingQueue<Runnable>()
        )
    }

    // API used by sdk to post jobs to the background thread
    fun postToBackground(r: Runnable) {
        postToBackgroundDelayed(r, 0)
    }

    fun post(r: Runnable) {
        postToBackgroundDelayed(r, 0)
    }

    fun removeCallbacks(r: Runnable) {
        // This only clears tasks queued on the main handler. Tasks posted to the background thread
        // are left in place.
        mainHandler.removeCallbacks(r)
    }

    fun postToBackgroundDelayed(r: Runnable, delayMillis: Long) {
        backgroundThread.postDelayed(r, delayMillis)
    }

    fun postToMainDelayed(r: Runnable, delayMillis: Long) {
        mainHandler.postDelayed(r, delayMillis)
    }
}
