/*
 * Does the background work for one AdUnit load; load() submits it to the executor. It collects
 * header bidding tokens for the unit's ad type and builds the request data, including privacy info
 * and a scrub_pii flag read from shared preferences. It then fetches the configuration for the
 * current load session, builds the waterfall and starts it with a LoadResultCallback that finishes
 * the load. Any exception puts the state back to UNLOADED and is reported through
 * handleLoadFailure.
 */
package com.unity3d.mediation;

import android.content.Context;

import com.unity3d.mediation.ad.AdLoadListener;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.HeaderBiddingToken;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.mediationadapter.AdType;
import com.unity3d.mediation.tracking.ResponseTrackingInfo;
import com.unity3d.mediation.waterfallservice.WaterfallConfig;

import java.util.ArrayList;

public final class LoadRunnable implements Runnable {

    public final AdUnit adUnit;

    public final AdLoadListener loadListener;

    public final long startTime;

    public LoadRunnable(AdUnit adUnit, AdLoadListener adLoadListener, long startTime) {
        this.adUnit = adUnit;
        this.loadListener = adLoadListener;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        AdLoadListener listener = this.loadListener;
        long loadStartTime = this.startTime;
        AdUnit adUnit = this.adUnit;
        adUnit.getClass();
        try {
            HeaderBiddingTokenSource tokenSource = adUnit.tokenSource;
            String adUnitId = adUnit.adUnitId;
            int ordinal = adUnit.adUnitType.ordinal();
            // Ordinal 1 maps to REWARDED, 2 to INTERSTITIAL, 3 to BANNER, and any other ordinal to
            // UNKNOWN.
            AdType adType = ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? AdType.UNKNOWN : AdType.BANNER : AdType.INTERSTITIAL : AdType.REWARDED;
            ArrayList<HeaderBiddingToken> tokens = tokenSource.collectTokens(adUnitId, adType);
            // scrub_pii reads as false when the preference has never been written.
            AdObjectData adObjectData = new AdObjectData<>(adUnit.adUnitType, adUnit.adUnitId, adUnit.packageName, DataPrivacy.getPrivacyInfo(adUnit.activity), adUnit.activity.getSharedPreferences("unity_mediation_data+privacy", Context.MODE_PRIVATE).getBoolean("scrub_pii", false), null, adUnit.getAdapterFactory());
            Sdk.ConfigurationResponse configurationResponse = adUnit.configurationFetcher.fetchConfiguration(adObjectData, (String) adUnit.loadSessionId.get(), tokens);
            WaterfallConfig waterfallConfig = new WaterfallBuilder(configurationResponse).build();
            ResponseTrackingInfo trackingInfo = new ResponseTrackingInfo(configurationResponse);
            // Stored before the waterfall starts, so show tracking can read the tracking id later.
            adUnit.trackingInfo.set(trackingInfo);
            adUnit.waterfallLoader.loadAd(waterfallConfig, new LoadResultCallback(adUnit, configurationResponse, listener), adObjectData, trackingInfo, (String) adUnit.loadSessionId.get(), loadStartTime, 1);
        } catch (LoadException e) {
            adUnit.adState.setState(AdState.UNLOADED);
            adUnit.handleLoadFailure(loadStartTime, e.error, e, listener);
        } catch (Throwable error) {
            adUnit.adState.setState(AdState.UNLOADED);
            adUnit.errorReporter.report(error);
            adUnit.handleLoadFailure(loadStartTime, LoadError.UNKNOWN, error, listener);
        }
    }
}
