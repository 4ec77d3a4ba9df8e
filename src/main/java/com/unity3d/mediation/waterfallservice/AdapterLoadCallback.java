/*
 * Waits on one line item's adapter load for WaterfallLoadTask. On failure, it logs, releases the
 * latch the task is blocked on, and reports the error with the line item's id, network, waterfall
 * id and load start time. The task also calls onFailure itself when the wait times out, so both
 * paths use the same reporting.
 */
package com.unity3d.mediation.waterfallservice;

import com.unity3d.mediation.tracking.TrackingReporter;
import com.unity3d.mediation.tracking.v2.proto.AdUnitFormat;
import com.unity3d.mediation.mediationadapter.errors.AdapterError;

public final class AdapterLoadCallback extends WaterfallLoadWaiter {
    public final AdapterLoader loader;
    public final String placementId;
    public final AdUnitFormat adUnitFormat;
    public final WaterfallLineItem lineItem;
    public final String waterfallId;
    public final long startTime;
    public final TrackingReporter.TrackingParams trackingParams;

    @Override
    public void onFailure(AdapterError adapterError,  String message) {
        com.bumptech.glide.load.resource.transcode.b.c(adapterError + ": " + message);
        // Counting down before tracking lets the waiting task resume first; only the first
        // countDown has any effect.
        latch.countDown();
        loader.tracking.trackResultDetail(placementId, adUnitFormat, lineItem.lineItemId, waterfallId, lineItem.adapter, adapterError, message, startTime, trackingParams);
    }

    public AdapterLoadCallback(AdapterLoader loader, long timeoutMillis, String placementId, AdUnitFormat adUnitFormat, WaterfallLineItem lineItem, String waterfallId, long startTime, TrackingReporter.TrackingParams trackingParams) {
        super(timeoutMillis);
        this.loader = loader;
        this.placementId = placementId;
        this.adUnitFormat = adUnitFormat;
        this.lineItem = lineItem;
        this.waterfallId = waterfallId;
        this.startTime = startTime;
        this.trackingParams = trackingParams;
    }
}
