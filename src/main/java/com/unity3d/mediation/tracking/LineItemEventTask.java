/*
 * Defers sending one line item event: builder, URL and tracker are held at construction and used
 * only when invoke is called with a tracking callback.
 */
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.tracking.v2.proto.TrackingEvents$LineItemEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LineItemEventTask implements Function1 {
    public final DefaultBatchTracker tracker;
    public final TrackingEvents$LineItemEvent.Builder builder;
    public final String url;

    public LineItemEventTask(DefaultBatchTracker tracker, TrackingEvents$LineItemEvent.Builder builder, String url) {
        this.tracker = tracker;
        this.builder = builder;
        this.url = url;
    }

    // Serializes the built event and hands it to the HTTP client.
    @Override
    public final Object invoke(Object argument) {
        // The argument must be a TrackingListener.Callback, otherwise the cast throws
        // ClassCastException before anything is built.
        TrackingListener.Callback callback = (TrackingListener.Callback) argument;
        byte[] payload = ((TrackingEvents$LineItemEvent) builder.build()).toByteArray();
        ((EventHttpClient) tracker.httpClient).enqueue(payload, url, callback);
        // Function1.invoke must return an Object, so Kotlin's Unit is returned.
        return Unit.INSTANCE;
    }
}
