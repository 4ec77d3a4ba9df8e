/*
 * Receives an interstitial's show events from the network adapter and passes each one to the app's
 * show listener on the activity's UI thread, while recording it. Shown, skip, click and reward
 * events are queued on the BatchTracker with a count of 1 and the unit, network, placement,
 * request and usage details. A show failure goes to the TrackingReporter instead. A show failure
 * or a click moves the shared ad state to UNLOADED.
 */
package com.unity3d.mediation;

import android.app.Activity;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialAdListener;
import com.unity3d.mediation.mediationadapter.errors.AdapterShowError;
import com.unity3d.mediation.tracking.AdTrackingInfo;
import com.unity3d.mediation.tracking.BatchTracker;
import com.unity3d.mediation.tracking.TrackingReporter;
import com.unity3d.mediation.tracking.v2.proto.AdUnitFormat;

import java.util.Date;
import java.util.UUID;

public final class InterstitialAdCallback implements InterstitialAdListener {

    public final InterstitialAd interstitialAd;
    public final IInterstitialAdShowListener showListener;
    public final BatchTracker trackingListener;
    public final TrackingReporter eventTracker;
    public final String adUnitId;
    public final AdNetwork adapter;
    public final String placementId;
    /**
     * Builder shared with the caller; onAdShown writes the impression id and timestamp into it.
     */
    public final ImpressionData.Builder impressionData;
    public final boolean withImpressionId;
    public final AdTrackingInfo metadata;
    public final String requestId;
    public final Enums.UsageType usageType;
    public final Activity activity;

    public InterstitialAdCallback(InterstitialAd interstitialAd,
                           IInterstitialAdShowListener showListener,
                           BatchTracker trackingListener,
                           TrackingReporter eventTracker,
                           String adUnitId, AdNetwork adapter,
                           String placementId,
                           ImpressionData.Builder impressionData,
                           AdTrackingInfo metadata,
                           boolean withImpressionId,
                           String requestId,
                           Enums.UsageType usageType,
                           Activity activity) {
        this.interstitialAd = interstitialAd;
        this.showListener = showListener;
        this.trackingListener = trackingListener;
        this.eventTracker = eventTracker;
        this.adUnitId = adUnitId;
        this.adapter = adapter;
        this.placementId = placementId;
        this.impressionData = impressionData;
        this.withImpressionId = withImpressionId;
        this.metadata = metadata;
        this.requestId = requestId;
        this.usageType = usageType;
        this.activity = activity;
    }

    @Override public final void onAdShown() {
        // With impression ids on, each show gets a fresh random UUID and the current time in
        // milliseconds since the epoch as a decimal string.
        if (this.withImpressionId) {
            String impressionId = UUID.randomUUID().toString();
            impressionData.impressionId = impressionId;
            impressionData.timestamp = String.valueOf((new Date()).getTime());
            // build() runs inside the posted runnable, so it reads the builder when the UI thread
            // gets to it, not at this point.
            activity.runOnUiThread(() -> showListener.onAdShown(impressionData.build()));
        } else {
            // Without impression ids the listener receives null impression data.
            activity.runOnUiThread(() -> showListener.onAdShown(null));
        }
        trackingListener.queueFill(adUnitId, adapter, metadata, placementId, requestId, usageType, 1);
    }

    @Override public final void onAdFailedToShow(AdapterShowError error, String msg) {
        // The state is reset first, so by the time the posted listener call runs the ad already
        // reads as unloaded.
        interstitialAd.adState.setState(AdState.UNLOADED);
        activity.runOnUiThread(() -> showListener.onAdFailedToShow(error, msg));
        // The error goes through the TrackingReporter with the interstitial format and the
        // metadata's tracking id; no batch event is queued for a failed show.
        eventTracker.trackErrorDetail(AdUnitFormat.AD_UNIT_FORMAT_INTERSTITIAL, placementId, metadata.getTrackingId(), adUnitId, adapter, usageType, error, msg);
    }

    @Override public final void onAdSkipped() {
        activity.runOnUiThread(showListener::onAdSkipped);
        trackingListener.queueSkip(adUnitId, adapter, metadata, placementId, requestId, usageType, 1);
    }

    @Override public final void onAdClicked() {
        // A click also unloads the ad, while skip and reward leave the state untouched.
        interstitialAd.adState.setState(AdState.UNLOADED);
        activity.runOnUiThread(showListener::onAdClicked);
        trackingListener.queueClick(adUnitId, adapter, metadata, placementId, requestId, usageType, 1);
    }

    @Override public final void onAdRewarded() {
        activity.runOnUiThread(showListener::onAdRewarded);
        trackingListener.queueReward(adUnitId, adapter, metadata, placementId, requestId, usageType, 1);
    }
}
