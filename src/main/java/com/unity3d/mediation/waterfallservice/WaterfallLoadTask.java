/*
 * Runs one waterfall on the calling thread, trying line items in list order until one loads. Each
 * item goes through its network adapter, and the task waits on a latch up to the item's timeout.
 * Every attempt is reported to WaterfallCallback as started and then as loaded or failed, and to
 * the tracking reporter. The first success ends the loop and sends waterfall-completed tracking;
 * running out of items reports NO_FILL instead.
 */
package com.unity3d.mediation.waterfallservice;

import android.os.SystemClock;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.errors.AdapterError;
import com.unity3d.mediation.tracking.TrackingReporter;
import com.unity3d.mediation.tracking.v2.proto.AdUnitFormat;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class WaterfallLoadTask implements Runnable {
    public final AdapterLoader service;
    public final WaterfallCallback callback;
    public final AdapterFactory adapterFactory;
    public final Waterfall waterfall;
    public final String waterfallId;
    public final String placementId;
    public final AdUnitFormat adUnitFormat;
    public final TrackingReporter.TrackingParams trackingParams;

    @Override
    public void run() {
        int size = this.waterfall.lineItems.size();
        TrackingReporter tracking = this.service.tracking;
        // Reported before any item is tried, even for an empty waterfall.
        tracking.trackWaterfallLoadStarted(this.placementId, this.waterfallId, this.waterfall.waterfallId, size);

        // Line items are tried in order until one of them loads.
        int index = 0;
        while (true) {
            // With no items left, NO_FILL is reported and the method returns without
            // waterfall-completed tracking; an empty waterfall reaches this on the first pass.
            if (index >= size) {
                this.callback.onWaterfallFailed(LoadError.NO_FILL);
                return;
            }
            WaterfallLineItem lineItem = this.waterfall.lineItems.get(index);
            boolean loaded = false;
            try {
                // elapsedRealtime is monotonic, so the start time passed to tracking is not
                // affected by wall-clock changes.
                long startTime = SystemClock.elapsedRealtime();
                this.callback.onLineItemLoadStarted(lineItem.lineItemId, lineItem.adapter, lineItem.usageType);
                AdapterError timeoutError = AdapterError.WATERFALL_LOAD_TIMEOUT;
                long timeoutMillis = lineItem.timeoutMillis;
                Enums.UsageType usageType = lineItem.usageType;
                String lineItemId = lineItem.lineItemId;
                AdNetwork network = lineItem.adapter;
                // A negative timeout skips the item without creating an adapter, and the skip is
                // tracked with the timeout error.
                if (timeoutMillis < 0L) {
                    String message = "Line item: " + lineItemId + " " + network.name()
                            + " has been skipped because " + timeoutMillis + " is less than 0!";
                    tracking.trackResultDetail(this.placementId, this.adUnitFormat, lineItem.lineItemId, this.waterfallId,
                            lineItem.adapter, timeoutError, message, startTime, this.trackingParams);
                    com.bumptech.glide.load.resource.transcode.b.d(message, null);
                    this.callback.onLineItemLoadFailed(lineItemId, network, usageType);
                } else {
                    // null here covers both a factory that threw IllegalArgumentException and one
                    // that returned no adapter.
                    AdapterInstance adapter = this.service.loadAdapter(this.placementId, this.waterfallId, lineItem, this.adapterFactory);
                    if (adapter != null) {
                        AdapterLoadCallback loadCallback = new AdapterLoadCallback(this.service, lineItem.timeoutMillis,
                                this.placementId, this.adUnitFormat, lineItem, this.waterfallId, startTime, this.trackingParams);
                        HashMap extras = lineItem.extras;
                        // The adapter answers through loadCallback, either during this call or
                        // later from another thread.
                        adapter.load(loadCallback, extras);
                        boolean completed;
                        try {
                            // await returns false on timeout; when it returns true, anything
                            // written before countDown, such as result and done, is visible here.
                            completed = loadCallback.latch.await(loadCallback.timeoutMillis, TimeUnit.MILLISECONDS);
                        } catch (InterruptedException e) {
                            com.bumptech.glide.load.resource.transcode.b.d("Waterfall service thread was interrupted: ", e);
                            Thread.currentThread().interrupt();
                            // With the interrupt flag restored, each later await throws at once,
                            // so the remaining items also end as timeouts.
                            completed = false;
                        }
                        if (!completed) {
                            this.callback.onLineItemLoadFailed(lineItemId, network, usageType);
                            // The timeout is reported through the same callback, so tracking
                            // records WATERFALL_LOAD_TIMEOUT for this item and the latch is
                            // released.
                            loadCallback.onFailure(timeoutError, "Line item: " + network.name() + " with values "
                                    + extras.toString() + " failed to load because of timeout.");
                        } else if (loadCallback.done) {
                            // done set means the load succeeded: result goes to the callback, and
                            // loaded = true ends the loop.
                            this.callback.onLineItemLoaded(loadCallback.result, lineItem.lineItemId, lineItem.adapter,
                                    lineItem, lineItem.usageType);
                            loaded = true;
                        } else {
                            // The latch was released without done being set, so the load counts as
                            // failed.
                            com.bumptech.glide.load.resource.transcode.b.c("Line item: " + network.name()
                                    + " with values " + extras.toString() + " failed to load.");
                            this.callback.onLineItemLoadFailed(lineItemId, network, usageType);
                        }
                    } else {
                        // A missing adapter is tracked as ADAPTER_NOT_FOUND for this line item,
                        // and the factory's adapter class is reported as well.
                        tracking.trackResultDetail(this.placementId, this.adUnitFormat, lineItem.lineItemId, this.waterfallId,
                                lineItem.adapter, AdapterError.ADAPTER_NOT_FOUND,
                                "No valid adapter for " + network.name() + " was found!", startTime, this.trackingParams);
                        com.bumptech.glide.load.resource.transcode.b.d("No valid adapter for " + network.name() + " was found!", null);
                        Class adapterClass = this.adapterFactory.getAdapterClass();
                        tracking.trackAdapterLoad(adapterClass, this.placementId, this.waterfallId, network);
                        this.callback.onLineItemLoadFailed(lineItemId, network, usageType);
                    }
                }
            } catch (Exception e) {
                // Any exception from this item, whether from the adapter, the callback or
                // tracking, counts as this item's failure, and the loop moves on to the next item.
                this.callback.onLineItemLoadFailed(lineItem.lineItemId, lineItem.adapter, lineItem.usageType);
                com.bumptech.glide.load.resource.transcode.b.d(null, e);
            }
            if (loaded) {
                break;
            }
            index++;
        }
        // index is zero-based, so index + 1 is the winning item's position: with three items where
        // the second loads, the loop breaks at index 1 and 2 is reported.
        this.service.tracking.trackWaterfallLoadCompleted(this.placementId, size, this.waterfallId, index + 1,
                this.waterfall.waterfallId);
    }

    public WaterfallLoadTask(AdapterLoader service, WaterfallCallback callback, AdapterFactory adapterFactory, Waterfall waterfall, String waterfallId, String placementId,
                             AdUnitFormat adUnitFormat, TrackingReporter.TrackingParams trackingParams) {
        this.service = service;
        this.callback = callback;
        this.adapterFactory = adapterFactory;
        this.waterfall = waterfall;
        this.waterfallId = waterfallId;
        this.placementId = placementId;
        this.adUnitFormat = adUnitFormat;
        this.trackingParams = trackingParams;
    }
}
