package com.ironsource.environment.threading

import android.os.Handler
import android.os.Looper

object AdThreads {
    /**
     * A [LooperThread] for background tasks that need to execute off the main thread.
     */
    private val backgroundThread: LooperThread = LooperThread("isadplayer-background").apply {
        start()
        // This must follow start(), because the looper exists only once the thread runs. Until a
        // handler is set, posts are silently dropped.
        createHandler()
    }

    /**
     * A [LooperThread] where publisher callbacks are dispatched.
     */
    private val publisherCallbacksThread: LooperThread = LooperThread("isadplayer-publisher-callbacks").apply {
        start()
        // The same order applies here: start first, then createHandler.
        createHandler()
    }

    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    fun getBackgroundLooper(): Looper {
        return backgroundThread.looper
    }

    fun postToBackground(task: Runnable) {
        // A zero delay queues the task behind anything already posted to this looper.
        backgroundThread.postDelayed(task, 0)
    }

    fun postToPublisherCallbacks(task: Runnable) {
        publisherCallbacksThread.postDelayed(task, 0)
    }

    fun postToMain(task: Runnable) {
        mainHandler.postDelayed(task, 0)
    }

}
