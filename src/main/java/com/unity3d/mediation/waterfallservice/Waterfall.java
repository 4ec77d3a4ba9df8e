/*
 * An ordered list of line items plus an id, copied from a WaterfallBuilder; WaterfallLoadTask
 * tries the items in this list order.
 */
package com.unity3d.mediation.waterfallservice;

import java.util.ArrayList;

public final class Waterfall {
    public final String waterfallId;
    public final ArrayList<WaterfallLineItem> lineItems;

    public Waterfall(WaterfallBuilder builder) {
        this.waterfallId = builder.waterfallId;
        // Copying the list means later additions to the builder do not change a built waterfall,
        // though the line item objects are shared.
        this.lineItems = new ArrayList(builder.lineItems);
    }

    public static final class WaterfallBuilder {
        public String waterfallId;
        public final ArrayList<WaterfallLineItem> lineItems;
        public WaterfallBuilder() {
            this.waterfallId = "";
            this.lineItems = new ArrayList();
        }
    }
}
