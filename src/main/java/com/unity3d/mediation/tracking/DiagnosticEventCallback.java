/*
 * Callback for one diagnostic event send that keeps the event type, so both outcomes pass a
 * message naming that event to a static method.
 */
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.tracking.v2.proto.EventType;

import okhttp3.z;

public final class DiagnosticEventCallback implements TrackingListener.Callback {

    public final EventType event;

    public DiagnosticEventCallback(EventType event) {
        this.event = event;
    }

    @Override
    public void onSuccess(z response) {
        com.bumptech.glide.load.resource.transcode.b.b("Diagnostic Event: " + event.toString());
        // Success closes the response it received; failure has no response to close.
        response.close();
    }

    @Override
    public void onFailure(Exception exception) {
        com.bumptech.glide.load.resource.transcode.b.b("Failed to send Diagnostic Event: " + event.toString());
    }
}
