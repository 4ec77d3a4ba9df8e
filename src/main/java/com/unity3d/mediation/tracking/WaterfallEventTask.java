/*
 * Defers sending one waterfall event: invoke builds the stored builder, serializes the message to
 * bytes and enqueues them for the stored URL on the tracker's HTTP client with the supplied
 * callback.
 */
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.tracking.v2.proto.TrackingEvents$WaterfallEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WaterfallEventTask implements Function1 {
    public final DefaultBatchTracker tracker;
    public final TrackingEvents$WaterfallEvent.Builder builder;
    public final String url;

    public WaterfallEventTask(DefaultBatchTracker tracker, TrackingEvents$WaterfallEvent.Builder builder, String url) {
        this.tracker = tracker;
        this.builder = builder;
        this.url = url;
    }

    // Serializes the built event and hands it to the HTTP client.
    @Override
    public final Object invoke(Object argument) {
        TrackingListener.Callback callback = (TrackingListener.Callback) argument;
        // The bytes reflect the builder's contents at the moment invoke runs, not at construction.
        byte[] payload = ((TrackingEvents$WaterfallEvent) builder.build()).toByteArray();
        ((EventHttpClient) tracker.httpClient).enqueue(payload, url, callback);
        return Unit.INSTANCE;
    }
}
