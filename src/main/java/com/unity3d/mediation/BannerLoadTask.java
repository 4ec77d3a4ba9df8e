/*
 * Bundles everything needed to load one banner and, when asked, hands the work to the banner
 * view's load executor as a BannerLoadRunnable.
 */
package com.unity3d.mediation;

import android.view.ViewGroup;

import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.tracking.AdTrackingInfo;
import com.unity3d.mediation.waterfallservice.Waterfall;

public final class BannerLoadTask {
    public final BannerAdView bannerAdView;
    public final Waterfall waterfallService;
    public final Sdk.ConfigurationResponse response;
    public final AdObjectData request;
    public final AdTrackingInfo tracker;
    public final long startTime;
    public final int position;
    public final String requestId;

    public BannerLoadTask(int position,
                   long startTime,
                   BannerAdView bannerAdView,
                   AdObjectData request,
                   Sdk.ConfigurationResponse response,
                   AdTrackingInfo tracker,
                   Waterfall waterfallService,
                   String requestId) {

        this.bannerAdView = bannerAdView;
        this.waterfallService = waterfallService;
        this.response = response;
        this.request = request;
        this.tracker = tracker;
        this.startTime = startTime;
        this.position = position;
        this.requestId = requestId;
    }

    /**
     * Returns once the runnable is submitted, and the load then runs on the executor's thread. The
     * runnable receives this task, the given view group and every stored field, so startTime keeps
     * the value chosen by whoever built the task rather than the submit time.
     */
    public final void load(ViewGroup slotMemento) {
        bannerAdView.loadExecutor.submit(new BannerLoadRunnable(this,
                slotMemento,
                waterfallService,
                response,
                request,
                tracker,
                startTime,
                position,
                requestId));
    }
}
