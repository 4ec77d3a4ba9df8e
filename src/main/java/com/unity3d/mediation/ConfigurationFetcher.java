/*
 * Fetches an ad unit's configuration from the instantiation service and checks it before use.
 * fetchConfiguration calls requestConfiguration, logs the response, requires an ad unit whose
 * format matches the request, and turns each failure into a LoadException carrying a LoadError.
 * The optional batch tracker gets a timing event before each request, an error event on an I/O
 * failure and a simple event after a valid response.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.instantiationservice.InstantiationRequest;
import com.unity3d.mediation.instantiationservice.InstantiationService;
import com.unity3d.mediation.instantiationservice.InstantiationServiceClient;
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk;
import com.unity3d.mediation.tracking.BatchTracker;
import com.unity3d.mediation.tracking.DefaultBatchTracker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Logger;

public final class ConfigurationFetcher implements ConfigurationLoader {
    public final InstantiationService instantiationService;
    public final BatchTracker tracker;

    public ConfigurationFetcher(InstantiationServiceClient instantiationService, DefaultBatchTracker tracker) {
        this.instantiationService = instantiationService;
        this.tracker = tracker;
    }

    @Override
    public final Sdk.ConfigurationResponse fetchConfiguration(AdObjectData data, String requestId, ArrayList<InstantiationRequest> adapterInitRequests)
            throws LoadException {

        try {
            Sdk.ConfigurationResponse response = requestConfiguration(data, adapterInitRequests, requestId);
            ((Logger) com.bumptech.glide.load.resource.transcode.b.a().d).finer(response.toString());

            // A missing ad unit or a format mismatch raises ConfigurationException, which the
            // catch below turns into NETWORK_ERROR, the same code as a connectivity failure.
            Sdk.ConfigurationResponse.AdUnit adUnit = response.getAdUnit();
            if (adUnit == null) {
                throw new ConfigurationException("Requested Ad Unit was not found.");
            }
            if (!adUnit.getAdUnitFormat().equals(data.adUnitFormat)) {
                throw new ConfigurationException("Requested Ad Unit has incorrect format.");
            }
            // The tracker may be null; its events are then skipped.
            if (tracker != null) {
                tracker.queueSimple(data.adUnitId, requestId);
            }
            return response;
        } catch (ConfigurationException e) {
            throw new LoadException(LoadError.NETWORK_ERROR, "Exception raised while retrieving the Ad Unit Configuration: " + e);
        } catch (Exception e) {
            throw new LoadException(LoadError.UNKNOWN, "Unknown error occurred while making load request in ad unit: " + e);
        }
    }

    public final Sdk.ConfigurationResponse requestConfiguration(AdObjectData data, ArrayList<InstantiationRequest> adapterInitRequests, String requestId)
            throws ConfigurationException {
        String adUnitId = data.adUnitId;
        try {
            if (tracker != null) {
                tracker.queueTiming(adUnitId, requestId);
            }
            return instantiationService.fetchConfiguration(data.adUnitId, data.bundleId, adapterInitRequests, data.privacyInformation, data.scrubPii);
        } catch (IOException ioException) {
            if (tracker != null) {
                tracker.queueError(adUnitId, requestId);
            }
            throw new ConfigurationException("Failed to fetch Ad Unit due to connectivity issues: " + ioException.getMessage(), ioException);
        }
    }
}
