/*
 * Receives the waterfall result for one AdUnit load. On success it fills the unit's
 * ImpressionData.Builder from the winning line item and the configuration response, and stores the
 * ad and its network, instance id and usage type on the unit. It then moves the state to LOADED,
 * posts a task built from the listener to the UI thread and records the load time. On failure it
 * moves the state to UNLOADED and posts a failure task to the UI thread.
 */
package com.unity3d.mediation;

import android.app.Activity;
import android.os.SystemClock;

import com.unity3d.mediation.ad.AdLoadListener;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.mediationadapter.ad.MediationAd;
import com.unity3d.mediation.tracking.DefaultAdLifecycleTracker;
import com.unity3d.mediation.waterfallservice.FilledLineItem;

import java.util.Objects;

public final class LoadResultCallback implements WaterfallListener {

    public final AdUnit adUnit;

    public final Sdk.ConfigurationResponse configurationResponse;

    public final AdLoadListener loadListener;

    public LoadResultCallback(AdUnit adUnit, Sdk.ConfigurationResponse configurationResponse, AdLoadListener adLoadListener) {
        this.adUnit = adUnit;
        this.configurationResponse = configurationResponse;
        this.loadListener = adLoadListener;
    }

    @Override
    public final void onLoadSucceeded(Object loadedAd, FilledLineItem lineItem) {
        MediationAd ad = (MediationAd) loadedAd;
        AdUnit adUnit = this.adUnit;
        Sdk.ConfigurationResponse configurationResponse = this.configurationResponse;
        ImpressionData.Builder impressionData = adUnit.impressionData;
        impressionData.lineItemId = lineItem.lineItemId;
        long revenueMicros = lineItem.revenueMicros;
        // Revenue arrives in micros; for example, 2500000 micros is stored as revenue 2.5 and also
        // kept unchanged as revenueMicros.
        impressionData.revenue = revenueMicros / 1000000.0d;
        impressionData.revenueMicros = revenueMicros;
        impressionData.adSourceName = DefaultAdLifecycleTracker.toAdSourceName(lineItem.adNetwork);
        impressionData.adSourceInstance = lineItem.adSourceInstance;
        impressionData.lineItemName = lineItem.lineItemName;
        impressionData.lineItemPriority = lineItem.lineItemPriority.name();
        impressionData.adapterVersion = ad.getAdapterVersion();
        impressionData.adUnitId = adUnit.adUnitId;
        impressionData.appVersion = adUnit.gameInfo.getAppVersion();
        impressionData.country = configurationResponse.getIsoCountryCode();
        int ordinal = configurationResponse.getAdUnit().getAdUnitFormat().ordinal();
        // Ordinal 0 maps to REWARDED, 1 to INTERSTITIAL, 2 to BANNER, and any other ordinal to
        // UNKNOWN.
        impressionData.adUnitFormat = ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? "UNKNOWN" : "BANNER" : "INTERSTITIAL" : "REWARDED";
        impressionData.adUnitName = configurationResponse.getAdUnit().getAdUnitName();
        impressionData.instanceId = configurationResponse.getInstanceId();
        impressionData.lineItemType = lineItem.lineItemType.name();
        adUnit.impressionReportingEnabled = configurationResponse.getEnableImpressionReporting();
        // The ad and its tracking fields are set before the state becomes LOADED, so a show
        // accepted by the state machine finds them filled.
        adUnit.loadedAd.set(ad);
        adUnit.loadedInstanceId.set(lineItem.adSourceInstance);
        adUnit.loadedAdNetwork.set(lineItem.adNetwork);
        adUnit.usageType.set(lineItem.usageType);
        this.adUnit.adState.setState(AdState.LOADED);
        Activity activity = this.adUnit.activity;
        AdLoadListener listener = this.loadListener;
        Objects.requireNonNull(listener);
        activity.runOnUiThread(new androidx.activity.m(listener, 8));
        // show() passes this timestamp to trackShow and then clears it.
        this.adUnit.loadedTime = SystemClock.elapsedRealtime();
    }

    @Override
    public final void onLoadFailed(LoadError loadError) {
        AdUnit adUnit = this.adUnit;
        adUnit.adState.setState(AdState.UNLOADED);
        // The loadError and the fixed reason "No line item filled!" are passed, with the listener,
        // to a task run on the UI thread.
        adUnit.activity.runOnUiThread(new com.applovin.exoplayer2.b.g0(this.loadListener, loadError, "No line item filled!", 2));
    }
}
