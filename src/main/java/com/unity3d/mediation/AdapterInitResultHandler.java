/*
 * Times an adapter's initialization. When the adapter reports back, it logs a line with the
 * network name, adapter version and SDK version, then hands the elapsed time to the
 * TrackingReporter, as an error entry on failure or a metrics entry on success.
 */
package com.unity3d.mediation;

import android.os.SystemClock;

import com.google.firebase.b;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdapterInitCallback;
import com.unity3d.mediation.mediationadapter.errors.AdapterInitializationError;
import com.unity3d.mediation.tracking.TrackingReporter;

import java.util.HashMap;
import java.util.Map;

public final class AdapterInitResultHandler implements AdapterInitCallback {
    public final Enums.AdNetworkName adNetworkName;
    public final String adapterVersion;
    public final String sdkVersion;
    public final Map<String, String> initParameters;
    public final long startTime;
    public final TrackingReporter tracker;

    public AdapterInitResultHandler(HashMap<String, String> initParameters, MediationAdapterWrapper adapter, TrackingReporter tracker) {
        // Taken at construction, so the handler should be created right before initialization
        // starts; elapsedRealtime is monotonic, so wall-clock changes do not skew the duration.
        this.startTime = SystemClock.elapsedRealtime();
        this.adNetworkName = adapter.getAdNetworkName();
        this.adapterVersion = b.g(adapter.getAdNetworkName());
        this.sdkVersion = b.i(adapter.getAdNetworkName());
        this.initParameters = initParameters;
        this.tracker = tracker;
    }

    @Override public final void onInitFailed(AdapterInitializationError error, String msg) {
        // Example: constructed at 10000 ms and called back at 10450 ms gives an initDuration of
        // 450 ms.
        long initDuration = SystemClock.elapsedRealtime() - startTime;
        com.bumptech.glide.load.resource.transcode.b.e(adNetworkName + " adapter failed to initialize. " + "Adapter Version: " + adapterVersion + ". " + "SDK Version: " + sdkVersion + ".");
        tracker.trackAdErrorMap(b.k(adNetworkName), initParameters, initDuration, msg, error);
    }

    @Override public final void onInitSucceeded() {
        long initDuration = SystemClock.elapsedRealtime() - startTime;
        com.bumptech.glide.load.resource.transcode.b.c(adNetworkName + " adapter initialized. " + "Adapter Version: " + adapterVersion + ". " + "SDK Version: " + sdkVersion + ".");
        tracker.trackMetrics(b.k(adNetworkName), initParameters, initDuration);
    }
}
