/*
 * Contract for loading an ad through a waterfall; results go to the given LoadCallback, with the
 * request id, start time and load position supplied by the caller.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.tracking.AdTrackingInfo;
import com.unity3d.mediation.waterfallservice.Waterfall;

public interface WaterfallLoader<A> {
    void loadAd(Waterfall waterfallService,
                LoadCallback lineItemCallback,
                AdObjectData<A> request,
                AdTrackingInfo metadata,
                String requestId,
                long startTime,
                int loadPosition);
}
