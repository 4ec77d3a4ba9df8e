/*
 * Resolves a line item's network to an adapter instance through the given factory. Load tasks and
 * callbacks share the tracking reporter it holds. If the factory throws IllegalArgumentException,
 * the error is logged and reported as an adapter load problem, and null is returned;
 * WaterfallLoadTask treats null as no adapter found. Other exceptions pass to the caller.
 */
package com.unity3d.mediation.waterfallservice;

import com.unity3d.mediation.executorservice.ReportingThreadPool;
import com.unity3d.mediation.tracking.DiagnosticEventReporter;
import com.unity3d.mediation.tracking.TrackingReporter;

import java.util.concurrent.ExecutorService;

public final class AdapterLoader implements AdapterLoaderContract {
    public final ExecutorService executor;
    public final TrackingReporter tracking;

    public final AdapterInstance loadAdapter(String placementId, String waterfallId, WaterfallLineItem lineItem, AdapterFactory adapterFactory) {
        com.unity3d.mediation.mediationadapter.AdNetwork network = lineItem.adapter;
        AdapterInstance adapter = null;
        try {
            adapter = adapterFactory.getAdapter(network);
        } catch (IllegalArgumentException e) {
            com.bumptech.glide.load.resource.transcode.b.b("IWaterfallAdapterFactory.getAdapter(" + network.name() + ") failed with exception " + e.getMessage());
            this.tracking.trackAdapterLoad(adapterFactory.getAdapterClass(), placementId, waterfallId, network);
        }

        return adapter;
    }

    public AdapterLoader(ReportingThreadPool executor,  DiagnosticEventReporter tracking) {
        this.executor = executor;
        this.tracking = tracking;
    }
}
