/*
 * A HandlerThread whose handler exists only after start() and createHandler(); tasks posted before
 * createHandler() are silently dropped.
 */
package com.ironsource.environment.threading

import android.os.Handler
import android.os.HandlerThread

class LooperThread(name: String) : HandlerThread(name) {
    private var handler: Handler? = null

    fun createHandler() {
        handler = Handler(looper)
    }

    fun postDelayed(task: Runnable, millis: Long) {
        handler?.postDelayed(task, millis)
    }
}
