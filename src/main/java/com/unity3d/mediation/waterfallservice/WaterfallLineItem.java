/*
 * One candidate ad source in a waterfall: the network whose adapter loads it, the extras passed to
 * that adapter's load, a per-item timeout, and bid and priority data. It is built from a
 * WaterfallLineItemBuilder. The builder defaults are an empty id, placement and ad unit, network
 * UNKNOWN, usage type UNKNOWN_USAGE_TYPE and a 30000 ms timeout. bidFloor starts at 0, and
 * pubRevAccuracy and priority start at null.
 */
package com.unity3d.mediation.waterfallservice;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;

import java.util.HashMap;

public final class WaterfallLineItem {
    public final String lineItemId;
    public final AdNetwork adapter;
    public final HashMap extras;
    public final long bidFloor;
    public final String placementId;
    public final Enums.PubRevAccuracy pubRevAccuracy;
    public final String adUnitId;
    public final Enums.LineItemPriority priority;
    public final Enums.UsageType usageType;
    /**
     * Milliseconds WaterfallLoadTask waits for the load; a negative value makes the task skip the
     * item, and 0 means only a load that finishes during adapter.load counts.
     */
    public final long timeoutMillis;

    public WaterfallLineItem(WaterfallLineItemBuilder builder) {
        this.lineItemId = builder.lineItemId;
        this.adapter = builder.adapter;
        // Shallow copy: the map is new, but its keys and values are shared with the builder.
        this.extras = new HashMap(builder.extras);
        this.bidFloor = builder.bidFloor;
        this.placementId = builder.placementId;
        this.pubRevAccuracy = builder.pubRevAccuracy;
        this.adUnitId = builder.adUnitId;
        this.priority = builder.priority;
        this.usageType = builder.usageType;
        this.timeoutMillis = builder.timeoutMillis;
    }

    public static final class WaterfallLineItemBuilder {
        public String lineItemId = "";
        public AdNetwork adapter;
        public final HashMap extras;
        public long bidFloor;
        public String placementId;
        public Enums.PubRevAccuracy pubRevAccuracy;
        public String adUnitId;
        public Enums.LineItemPriority priority;
        public Enums.UsageType usageType;
        public long timeoutMillis;

        public WaterfallLineItemBuilder() {
            this.adapter = AdNetwork.UNKNOWN;
            this.extras = new HashMap();
            this.placementId = "";
            this.adUnitId = "";
            this.usageType = Enums.UsageType.UNKNOWN_USAGE_TYPE;
            this.timeoutMillis = 30000L;
        }
    }
}
