/*
 * One thread's state and stack frames, serialized by collectAnrTraceJson into JSON.
 */
package com.unity3d.mediation.reporting

data class ThreadTrace(
    val threadName: String,
    val priority: Int,
    val state: String,
    val alive: Boolean,
    val daemon: Boolean,
    val interrupted: Boolean,
    val trace: List<String>,
)
