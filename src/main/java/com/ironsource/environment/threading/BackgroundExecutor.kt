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
        val keepAliveNanos = Long.MAX_VALUE
        
        // Core and maximum sizes are equal, so the pool stays at one thread per available core.
        // The unbounded queue holds the excess tasks.
        return ThreadPoolExecutor(
            cores,
            cores,
            keepAliveNanos,
            TimeUnit.NANOSECONDS,
            LinkedBlockingQueue<Runnable>()
        )
    }

    // API used by sdk to post jobs to the background thread
    fun postToBackground(task: Runnable) {
        postToBackgroundDelayed(task, 0)
    }

    fun post(task: Runnable) {
        postToBackgroundDelayed(task, 0)
    }

    fun removeCallbacks(task: Runnable) {
        // This only clears tasks queued on the main handler. Tasks posted to the background thread
        // are left in place.
        mainHandler.removeCallbacks(task)
    }

    fun postToBackgroundDelayed(task: Runnable, delayMillis: Long) {
        backgroundThread.postDelayed(task, delayMillis)
    }

    fun postToMainDelayed(task: Runnable, delayMillis: Long) {
        mainHandler.postDelayed(task, delayMillis)
    }
}
