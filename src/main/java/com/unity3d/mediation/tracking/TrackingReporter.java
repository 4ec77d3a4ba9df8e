/*
 * Declares the tracking reporter surface: trackStart and trackProgress, flush, setEnabled, and
 * many track methods that each take a mix of ad unit format, ad unit id, event name, network,
 * usage type, ad state, error type, duration and a TrackingParams holder. It holds no logic;
 * arguments pass to implementations exactly as given, including raw maps whose key and value types
 * go unchecked.
 */
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.AdState;
import com.unity3d.mediation.AdapterInitializationState;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.MediationError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.errors.AdapterInitializationError;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;
import com.unity3d.mediation.mediationadapter.errors.AdapterRequestError;
import com.unity3d.mediation.mediationadapter.errors.AdapterShowError;
import com.unity3d.mediation.tracking.v2.proto.AdUnitFormat;

import java.util.HashMap;
import java.util.Map;

public interface TrackingReporter {
    void trackStart(String eventName);

    /**
     * trackProgress adds a URL and an int status code to the event name that trackStart takes
     * alone.
     */
    void trackProgress(String eventName, String url, int statusCode);

    void flush();

    void setEnabled(boolean enabled);

    void trackAdapterLoad(Class<?> adapterClass, String adUnitId, String eventName, AdNetwork network);

    void trackSkip(String eventName);

    void trackAdFailure(String eventName, AdNetwork network, AdapterInitializationState initializationState, AdapterInitializationError errorCode, String errorMessage, long durationMs);

    /**
     * Takes a raw HashMap, while trackAdErrorMap and trackMetrics accept any raw Map, so a caller
     * holding another Map type must copy it into a HashMap for this call.
     */
    void trackCustom(AdNetwork network, HashMap eventMap, Enums.UsageType usageType);

    /**
     * Same parameters as trackErrorResult except the error type, AdapterLoadError here and
     * MediationError there; both take the network both as a String and as an AdNetwork.
     */
    void trackErrorDetail(AdUnitFormat adUnitFormat, String adUnitId, String eventName, String adNetwork, AdNetwork network, Enums.UsageType usageType, AdapterLoadError errorCode, String errorMessage);

    void trackAdEvent(String eventName, String eventType, AdNetwork adNetwork, String adType, String eventDetail);

    void trackAdState(String eventName, String eventType, AdNetwork adNetwork, Enums.UsageType usageType, AdState adState, TrackingParams params);

    void trackAdErrorMap(AdNetwork adNetwork, Map eventMap, long durationMs, String eventType, AdapterRequestError errorCode);

    void trackErrorResult(AdUnitFormat adUnitFormat, String adUnitId, String eventName, String adNetwork, AdNetwork network, Enums.UsageType usageType, MediationError errorCode, String errorMessage);

    /**
     * statusCode is the HTTP status of the failed request.
     */
    void trackRequest(String eventName, String adUnitId, String url, String responseValue, int statusCode);

    void trackResponse(String eventName, String adUnitId, String waterfallId, int producedLength);

    void trackAdStatus(String eventName, AdNetwork network, Enums.UsageType usageType, AdState adState, TrackingParams params);

    void trackWaterfall(String eventName, int adCount, String adType, int position, String eventDetail);

    void trackTiming(AdUnitFormat adUnitFormat, String adUnitId, String eventName, AdNetwork network, Enums.UsageType usageType, long durationMs);

    void trackLoadError(AdUnitFormat adUnitFormat, String adUnitId, String eventType, LoadError errorType, long durationMs, TrackingParams params);

    void trackCount(AdUnitFormat adUnitFormat, String adUnitId, int totalLoadCount, int unloadedLoadCount, TrackingParams params);

    void trackState(String eventName, String eventType, AdState adState, TrackingParams params);

    void trackSimple(AdUnitFormat adUnitFormat, String adUnitId, TrackingParams params);

    void trackMessage(String eventName, String adUnitId, AdNetwork network, Enums.UsageType usageType, String eventDetail, TrackingParams params);

    /**
     * Carries an AdapterShowError, completing the load, mediation and show error variants, and
     * alone among them also takes a duration and params.
     */
    void trackResultDetail(String eventName, AdUnitFormat adUnitFormat, String adUnitId, String adNetwork, AdNetwork network, AdapterShowError errorCode, String errorMessage, long durationMs, TrackingParams params);

    void trackDuration(String eventName, AdNetwork network, long durationMs, AdapterInitializationState initializationState);

    /**
     * Like the error variants, takes the network twice, once as a String and once as an AdNetwork.
     */
    void trackAdUpdate(String eventName, String eventType, String adNetwork, Enums.UsageType usageType, AdNetwork network, AdState adState, TrackingParams params);

    void trackAdTiming(AdUnitFormat adUnitFormat, String adUnitId, String eventName, AdNetwork network, String adType, Enums.UsageType usageType, long durationMs, TrackingParams params);

    void trackMetrics(AdNetwork network, Map eventMap, long durationMs);

    /**
     * Two raw HashMaps, attributes and metrics, created empty per instance; the references are
     * final but entries stay mutable, and nothing here synchronizes access to them.
     */
    final class TrackingParams {
        public final HashMap attributes = new HashMap();
        public final HashMap metrics = new HashMap();
    }
}
