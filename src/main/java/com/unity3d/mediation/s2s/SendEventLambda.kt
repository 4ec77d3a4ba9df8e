package com.unity3d.mediation.s2s

import com.unity3d.mediation.s2s.v1.proto.S2SEvents.S2SEvent
import com.unity3d.mediation.tracking.EventHttpClient
import com.unity3d.mediation.tracking.TrackingListener

/**
 * Convert sent parameters to invoke functional interface of [(TrackingListener.Callback) -> Unit]
 *
 * @param sender - [S2sCallbackHandler] instance
 * @param event - [S2SEvent] event to send
 * @param tag - name to identify the request

 * @see [S2sCallbackHandler]
 */
internal class SendEventLambda(
    private val sender: S2sCallbackHandler,
    private val event: S2SEvent,
    private val tag: String
) : ((TrackingListener.Callback) -> Unit) {

    /**
     * The tag is passed to enqueue as the URL. The cast throws ClassCastException if
     * sender.tracker is not an EventHttpClient.
     */
    override fun invoke(callback: TrackingListener.Callback) {
        (sender.tracker as EventHttpClient).enqueue(event.toByteArray(), tag, callback)
    }
}
