/*
 * Defers sending one initialization event: tracker, builder and URL are stored at construction,
 * and invoke turns the builder into bytes queued with the URL on the tracker's HTTP client.
 */
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.tracking.v2.proto.TrackingEvents$InitializationEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InitializationEventTask implements Function1 {
    public final DefaultBatchTracker tracker;
    public final TrackingEvents$InitializationEvent.Builder builder;
    public final String url;

    public InitializationEventTask(DefaultBatchTracker tracker, TrackingEvents$InitializationEvent.Builder builder, String url) {
        this.tracker = tracker;
        this.builder = builder;
        this.url = url;
    }

    // Serializes the built event and hands it to the HTTP client.
    @Override
    public final Object invoke(Object argument) {
        TrackingListener.Callback callback = (TrackingListener.Callback) argument;
        // build() runs on every invoke, so invoking this task twice enqueues two payloads, each
        // from the builder's state at that call.
        byte[] payload = ((TrackingEvents$InitializationEvent) builder.build()).toByteArray();
        ((EventHttpClient) tracker.httpClient).enqueue(payload, url, callback);
        return Unit.INSTANCE;
    }
}
