/*
 * Defers sending one ad unit event: tracker, builder and URL are captured at construction, and
 * each invoke builds and serializes the message, then enqueues it with the URL and the given
 * callback on the tracker's HTTP client.
 */
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.tracking.v2.proto.TrackingEvents$AdUnitEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdUnitEventTask implements Function1 {
    public final DefaultBatchTracker tracker;
    public final TrackingEvents$AdUnitEvent.Builder builder;
    public final String url;

    public AdUnitEventTask(DefaultBatchTracker tracker, TrackingEvents$AdUnitEvent.Builder builder, String url) {
        this.tracker = tracker;
        this.builder = builder;
        this.url = url;
    }

    // Serializes the built event and hands it to the HTTP client.
    @Override
    public final Object invoke(Object argument) {
        // Throws ClassCastException if the argument is not a TrackingListener.Callback.
        TrackingListener.Callback callback = (TrackingListener.Callback) argument;
        byte[] payload = ((TrackingEvents$AdUnitEvent) builder.build()).toByteArray();
        ((EventHttpClient) tracker.httpClient).enqueue(payload, url, callback);
        return Unit.INSTANCE;
    }
}
