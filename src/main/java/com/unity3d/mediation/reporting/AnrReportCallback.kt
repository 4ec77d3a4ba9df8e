/*
 * Completion handler for enqueued ANR diagnostic uploads: on failure it passes the exception
 * message to b.b, and on success it closes the response.
 */
package com.unity3d.mediation.reporting

import com.bumptech.glide.load.resource.transcode.b
import com.unity3d.mediation.tracking.TrackingListener
import okhttp3.z

class AnrReportCallback : TrackingListener.Callback {
    override fun onFailure(e: Exception) {
        b.b("Exception while sending ANR event: ${e.message}")
    }

    override fun onSuccess(response: z) {
        b.b("Unity Mediation ANR event sent.")
        response.close()
    }
}
