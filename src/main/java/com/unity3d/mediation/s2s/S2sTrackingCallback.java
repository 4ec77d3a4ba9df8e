/*
 * Callback for sending one s2s callback event: success and failure each pass a fixed message to a
 * static method, ignoring the response or exception they receive.
 */
package com.unity3d.mediation.s2s;

import com.unity3d.mediation.tracking.TrackingListener;

import okhttp3.z;

public final class S2sTrackingCallback implements TrackingListener.Callback {
    @Override
    public final void onSuccess(z response) {
        com.bumptech.glide.load.resource.transcode.b.b("Successfully sent s2s callback event");
    }

    @Override
    public final void onFailure(Exception exception) {
        com.bumptech.glide.load.resource.transcode.b.b("Failed to send an s2s callback event");
    }
}
