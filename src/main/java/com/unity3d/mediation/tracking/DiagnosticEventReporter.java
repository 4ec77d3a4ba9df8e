/*
 * Turns mediation lifecycle calls (adapter init, header-bidding token fetches, loads, shows,
 * banner view changes, waterfall depths and HTTP errors) into diagnostic protobuf events and
 * queues them for HTTP delivery. Each track method fills a string map and an int map with
 * attributes such as ad network info, device metrics and caller-supplied tracking params. It then
 * hands both maps to sendDiagnosticEvent. That method adds per-event device, game and session
 * fields, drops null or empty strings, serializes the event and enqueues it on the HTTP client for
 * the diagnostics endpoint. The enabled flag gates every send, and a list of already-reported keys
 * stops the adapter-not-found event from repeating.
 */
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.AdState;
import com.unity3d.mediation.DefaultEndpointsConfig;
import com.unity3d.mediation.HostnameTypes;
import com.unity3d.mediation.AdapterInitializationState;
import com.unity3d.mediation.deviceinfo.DeviceInfo;
import com.unity3d.mediation.deviceinfo.DeviceInfoCollector;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowErrorType;
import com.unity3d.mediation.gameinfo.GameInfo;
import com.unity3d.mediation.gameinfo.GameInfoImpl;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.AdapterSummary;
import com.unity3d.mediation.mediationadapter.MediationAdaptersManager;
import com.unity3d.mediation.mediationadapter.errors.AdapterInitializationError;
import com.unity3d.mediation.mediationadapter.errors.AdapterLoadError;
import com.unity3d.mediation.mediationadapter.errors.AdapterShowError;
import com.unity3d.mediation.mediationadapter.errors.HeaderBiddingTokenError;
import com.unity3d.mediation.tracking.v2.proto.AdUnitFormat;
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents$DiagnosticsEvent;
import com.unity3d.mediation.tracking.v2.proto.EventType;
import com.unity3d.mediation.tracking.v2.proto.Platform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

public final class DiagnosticEventReporter implements TrackingReporter {
    /**
     * Declared as TrackingListener but cast to EventHttpClient when sending; the constructor only
     * accepts EventHttpClient, so the cast holds for every instance.
     */
    public final TrackingListener httpSender;
    /**
     * One key per adapter class and network pair already reported by trackAdapterLoad; entries are
     * never removed, and contains() scans the list linearly.
     */
    public final ArrayList sentEventKeys;
    /**
     * Read at the start of each send, so changing it affects later events only; starts as true.
     */
    public boolean enabled;
    /**
     * Fixed to Android in the constructor and copied onto every event.
     */
    public final Platform platform;
    public final GameInfo gameInfo;
    public final com.bumptech.glide.load.resource.transcode.b logger;
    /**
     * Declared as DeviceInfo but cast to DeviceInfoCollector in putDeviceInfo; that cast holds
     * because the constructor takes a DeviceInfoCollector.
     */
    public final DeviceInfo deviceInfo;
    /**
     * Declared as HostnameTypes but cast to DefaultEndpointsConfig when building the URL; the
     * constructor parameter type guarantees this.
     */
    public final HostnameTypes serviceUrls;

    public DiagnosticEventReporter(
            final DefaultEndpointsConfig serviceUrls,
            final GameInfoImpl gameInfo,
            final EventHttpClient httpSender,
            final com.bumptech.glide.load.resource.transcode.b logger,
            final DeviceInfoCollector deviceInfo
    ) {
        this.sentEventKeys = new ArrayList();
        this.enabled = true;
        this.platform = Platform.PLATFORM_ANDROID;
        this.httpSender = httpSender;
        this.serviceUrls = serviceUrls;
        this.gameInfo = gameInfo;
        this.logger = logger;
        this.deviceInfo = deviceInfo;
    }

    /**
     * Sends EVENT_TYPE_FAILED_TO_FIND_ADAPTER. It is synchronized so that the contains check and
     * the add on sentEventKeys happen as one step; no other method touches that list.
     */
    @Override
    public final synchronized void trackAdapterLoad(Class<?> adapterClass, String bundleId, String adUnitId, AdNetwork adNetwork) {
        // Each adapter interface / ad network pair is reported only once
        String loggedInterfaceToAdNetwork = adapterClass.getSimpleName() + adNetwork.name();
        // The simple class name and the network name are joined with no separator, so a class
        // named XAdapter with a network named NET gives the key XAdapterNET.
        if (this.sentEventKeys.contains(loggedInterfaceToAdNetwork)) {
            return;
        }
        // The key is stored before sending. If enabled is false, the send returns early but the
        // key stays, so that pair is never reported even after re-enabling.
        this.sentEventKeys.add(loggedInterfaceToAdNetwork);
        HashMap stringValues = new HashMap();
        stringValues.put("ADAPTER_INTERFACE", adapterClass.getSimpleName());
        putAdNetworkInfo(stringValues, adNetwork);
        this.sendDiagnosticEvent(EventType.EVENT_TYPE_FAILED_TO_FIND_ADAPTER, bundleId, adUnitId, stringValues, null);
    }

    /**
     * Sends EVENT_TYPE_ADAPTER_INIT_CALLED with network info, an optional usage type, and every
     * caller entry copied as a prefixed adapter parameter. It passes a constant bundle id and no
     * ad unit id.
     */
    @Override
    public final void trackCustom(AdNetwork adNetwork, HashMap stringValues, Enums.UsageType usageType) {
        HashMap diagnosticStringValues = new HashMap();
        putAdNetworkInfo(diagnosticStringValues, adNetwork);
        if (usageType != null) {
            diagnosticStringValues.put("USAGE_TYPE", usageTypeToString(usageType));
        }
        // Unlike trackMetrics, stringValues is not null-checked here; putAdapterParameters
        // iterates it directly, so a null map throws NullPointerException.
        putAdapterParameters(diagnosticStringValues, stringValues);
        this.sendDiagnosticEvent(EventType.EVENT_TYPE_ADAPTER_INIT_CALLED, "00000000-0000-0000-0000-000000000000", null, diagnosticStringValues, null);
    }

    /**
     * Sends EVENT_TYPE_ADAPTER_INIT_SUCCESS, with adapter parameters when given and the elapsed
     * time as SDK_INIT_TIME_MS.
     */
    @Override
    public final void trackMetrics(AdNetwork adNetwork, Map stringValues, long elapsedMillis) {
        HashMap diagnosticStringValues = new HashMap();
        putAdNetworkInfo(diagnosticStringValues, adNetwork);
        if (stringValues != null) {
            putAdapterParameters(diagnosticStringValues, stringValues);
        }

        HashMap diagnosticIntValues = new HashMap();
        // The plain cast keeps only the low 32 bits of the long; a duration such as 1500 ms passes
        // through unchanged.
        diagnosticIntValues.put("SDK_INIT_TIME_MS", (int)elapsedMillis);
        this.sendDiagnosticEvent(EventType.EVENT_TYPE_ADAPTER_INIT_SUCCESS, "00000000-0000-0000-0000-000000000000", null, diagnosticStringValues, diagnosticIntValues);
    }

    /**
     * Sends EVENT_TYPE_FAILED_TO_INITIALIZE_SDK. A null message leaves the map empty, and an empty
     * message is removed by the send filter, so both give an event without ERROR_MESSAGE.
     */
    @Override
    public final void trackStart(String message) {
        HashMap stringValues = new HashMap();
        if (message != null) {
            stringValues.put("ERROR_MESSAGE", message);
        }

        this.sendDiagnosticEvent(EventType.EVENT_TYPE_FAILED_TO_INITIALIZE_SDK, "00000000-0000-0000-0000-000000000000", null, stringValues, null);
    }

    /**
     * Sends one EVENT_TYPE_MEDIATION_INIT_CALLED event that carries only the common fields; it
     * does not wait on or drain anything already queued.
     */
    @Override
    public final void flush() {
        this.sendDiagnosticEvent(EventType.EVENT_TYPE_MEDIATION_INIT_CALLED, "00000000-0000-0000-0000-000000000000", null, null, null);
    }

    /**
     * Sends EVENT_TYPE_INSTANTIATION_SERVICE_PROTO_FAILED_TO_PARSE with only the bundle id and the
     * common fields.
     */
    @Override
    public final void trackSkip(String bundleId) {
        this.sendDiagnosticEvent(EventType.EVENT_TYPE_INSTANTIATION_SERVICE_PROTO_FAILED_TO_PARSE, bundleId, null, null, null);
    }

    /**
     * Reports an adapter-level show failure. The error is joined to its prefix by string
     * concatenation, so an error whose toString is FOO gives ADAPTER_SHOW_ERROR_FOO, and a null
     * error gives ADAPTER_SHOW_ERROR_null.
     */
    @Override
    public final void trackErrorDetail(AdUnitFormat adUnitFormat, String bundleId, String adUnitId, String lineItemId, AdNetwork adNetwork, Enums.UsageType usageType, AdapterShowError error, String errorMessage) {
        HashMap stringValues = androidx.activity.result.d.n("LINE_ITEM_ID", lineItemId);
        stringValues.put("ERROR_TYPE", "ADAPTER_SHOW_ERROR_" + error);
        // usageType must be non-null here, because usageTypeToString calls ordinal() on it.
        stringValues.put("USAGE_TYPE", usageTypeToString(usageType));
        stringValues.put("ERROR_MESSAGE", errorMessage);
        putAdNetworkInfo(stringValues, adNetwork);

        EventType eventType;
        // Only ordinals 1 and 2 (the rewarded and interstitial events) are sent. Ordinal 3, which
        // the load methods map to banner events, falls to default along with any other value, so
        // the method returns after building the map and sends nothing. A null adUnitFormat throws
        // here.
        switch(adUnitFormat.ordinal()) {
            case 1:
                eventType = EventType.EVENT_TYPE_REWARDED_ADUNIT_SHOW_FAILED;
                break;
            case 2:
                eventType = EventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_SHOW_FAILED;
                break;
            default:
                return;
        }

        this.sendDiagnosticEvent(eventType, bundleId, adUnitId, stringValues, null);
    }

    /**
     * Same shape as trackErrorDetail, but for mediation-level ShowErrorType values. The
     * SHOW_ERROR_ prefix keeps these apart from the ADAPTER_SHOW_ERROR_ values within the same
     * event types.
     */
    @Override
    public final void trackErrorResult(AdUnitFormat adUnitFormat, String bundleId, String adUnitId, String lineItemId, AdNetwork adNetwork, Enums.UsageType usageType, ShowErrorType error, String errorMessage) {
        HashMap stringValues = androidx.activity.result.d.n("LINE_ITEM_ID", lineItemId);
        stringValues.put("ERROR_TYPE", "SHOW_ERROR_" + error);
        stringValues.put("USAGE_TYPE", usageTypeToString(usageType));
        stringValues.put("ERROR_MESSAGE", errorMessage);
        putAdNetworkInfo(stringValues, adNetwork);

        EventType eventType;
        switch(adUnitFormat.ordinal()) {
            case 1:
                eventType = EventType.EVENT_TYPE_REWARDED_ADUNIT_SHOW_FAILED;
                break;
            case 2:
                eventType = EventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_SHOW_FAILED;
                break;
            default:
                return;
        }

        this.sendDiagnosticEvent(eventType, bundleId, adUnitId, stringValues, null);
    }

    /**
     * Sends EVENT_TYPE_BANNER_ADUNIT_REMOVED_FROM_VIEW_HIERARCHY, always with device info and no
     * ad unit id. adState must be non-null because name() is called on it.
     */
    @Override
    public final void trackAdState(String bundleId, String lineItemId, AdNetwork adNetwork, Enums.UsageType usageType, AdState adState, TrackingParams trackingParams) {
        HashMap stringValues = new HashMap();
        HashMap intValues = new HashMap();
        putDeviceInfo(stringValues, intValues);
        putAdNetworkInfo(stringValues, adNetwork);
        // A null line item id becomes the literal text null, which is non-empty and so survives
        // the send filter; trackAdUpdate uses a UUID-shaped constant instead.
        stringValues.put("LINE_ITEM_ID", lineItemId == null ? "null" : lineItemId);
        stringValues.put("AD_STATE", adState.name());
        // The null check is needed because usageTypeToString would throw on a null argument.
        stringValues.put("USAGE_TYPE", usageType == null ? "USAGE_TYPE_UNKNOWN" : usageTypeToString(usageType));
        // Tracking params are merged last, so any attribute or metric with the same key as a value
        // above, such as AD_STATE or SCREEN_WIDTH, replaces it.
        if (trackingParams != null) {
            stringValues.putAll(trackingParams.attributes);
            intValues.putAll(trackingParams.metrics);
        }

        this.sendDiagnosticEvent(EventType.EVENT_TYPE_BANNER_ADUNIT_REMOVED_FROM_VIEW_HIERARCHY, bundleId, null, stringValues, intValues);
    }

    /**
     * Sends EVENT_TYPE_GET_HB_TOKEN_FAILED with the token error, the message, the adapter
     * initialization state and the elapsed time. initializationState must be non-null because
     * name() is called on it.
     */
    @Override
    public final void trackAdFailure(String bundleId, AdNetwork adNetwork, AdapterInitializationState initializationState, HeaderBiddingTokenError error, String errorMessage, long elapsedMillis) {
        HashMap stringValues = new HashMap();
        putAdNetworkInfo(stringValues, adNetwork);
        stringValues.put("ERROR_TYPE", "HEADER_BIDDING_TOKEN_ERROR_" + error);
        stringValues.put("ERROR_MESSAGE", errorMessage);
        stringValues.put("ADAPTER_INITIALIZATION_STATE", initializationState.name());
        HashMap intValues = new HashMap();
        // Narrowed with a plain int cast, as in trackMetrics; 250 ms stays 250.
        intValues.put("TOKEN_OPERATION_TIME_ELAPSED_IN_MILLISECONDS", (int)elapsedMillis);

        this.sendDiagnosticEvent(EventType.EVENT_TYPE_GET_HB_TOKEN_FAILED, bundleId, null, stringValues, intValues);
    }

    /**
     * Sends EVENT_TYPE_ADAPTER_INIT_FAILED with the init error, adapter parameters when given, an
     * optional message and the init time.
     */
    @Override
    public final void trackAdErrorMap(AdNetwork adNetwork, Map stringValues, long elapsedMillis, String errorMessage, AdapterInitializationError error) {
        HashMap diagnosticStringValues = new HashMap();
        // Calling toString() requires a non-null error, unlike the concatenation other methods use
        // for error enums, which turns null into the text null.
        diagnosticStringValues.put("ADAPTER_INITIALIZATION_ERROR", error.toString());
        putAdNetworkInfo(diagnosticStringValues, adNetwork);
        if (stringValues != null) {
            putAdapterParameters(diagnosticStringValues, stringValues);
        }

        if (errorMessage != null) {
            diagnosticStringValues.put("ERROR_MESSAGE", errorMessage);
        }

        HashMap intValues = new HashMap();
        intValues.put("SDK_INIT_TIME_MS", (int)elapsedMillis);
        this.sendDiagnosticEvent(EventType.EVENT_TYPE_ADAPTER_INIT_FAILED, "00000000-0000-0000-0000-000000000000", null, diagnosticStringValues, intValues);
    }

    /**
     * Sends EVENT_TYPE_ADAPTER_LOAD_FAILED with the load error, the message, the line item and the
     * network info. Tracking params are merged after everything else.
     */
    @Override
    public final void trackResultDetail(String bundleId, AdUnitFormat adUnitFormat, String lineItemId, String adUnitId, AdNetwork adNetwork, AdapterLoadError error, String errorMessage, long elapsedMillis, TrackingParams trackingParams) {
        HashMap stringValues = new HashMap();
        stringValues.put("ERROR_TYPE", "ADAPTER_LOAD_ERROR_" + error);
        stringValues.put("ERROR_MESSAGE", errorMessage);
        stringValues.put("LINE_ITEM_ID", lineItemId);
        putAdNetworkInfo(stringValues, adNetwork);
        HashMap intValues = new HashMap();
        intValues.put("ADAPTER_FAILED_TO_LOAD_TIME_MS", (int)com.google.firebase.b.d(elapsedMillis));
        // Banner is detected by comparing to the constant rather than by ordinal. Device info goes
        // in before the tracking params, so params can override the SCREEN_ keys here; in the
        // ordinal-3 branches further down, device info is added after the params instead.
        if (adUnitFormat == AdUnitFormat.AD_UNIT_FORMAT_BANNER) {
            this.putDeviceInfo(stringValues, intValues);
        }

        if (trackingParams != null) {
            stringValues.putAll(trackingParams.attributes);
            intValues.putAll(trackingParams.metrics);
        }

        this.sendDiagnosticEvent(EventType.EVENT_TYPE_ADAPTER_LOAD_FAILED, bundleId, adUnitId, stringValues, intValues);
    }

    /**
     * Sends EVENT_TYPE_TRACKING_SERVICE_HTTP_ERROR. The response text is stored under
     * ERROR_MESSAGE and the HTTP status goes in as an int metric.
     */
    @Override
    public final void trackRequest(String bundleId, String adUnitId, String url, String responseValue, int statusCode) {
        HashMap stringValues = new HashMap();
        stringValues.put("URL", url);
        stringValues.put("ERROR_MESSAGE", responseValue);
        HashMap intValues = new HashMap();
        intValues.put("STATUS_CODE", statusCode);

        this.sendDiagnosticEvent(EventType.EVENT_TYPE_TRACKING_SERVICE_HTTP_ERROR, bundleId, adUnitId, stringValues, intValues);
    }

    /**
     * Sends a loaded event chosen by format, with usage type, line item, network info and the
     * loaded time. usageType must be non-null.
     */
    @Override
    public final void trackAdTiming(AdUnitFormat adUnitFormat, String bundleId, String adUnitId, AdNetwork adNetwork, String lineItemId, Enums.UsageType usageType, long loadedTime, TrackingParams trackingParams) {
        HashMap stringValues = new HashMap();
        stringValues.put("USAGE_TYPE", usageTypeToString(usageType));
        stringValues.put("LINE_ITEM_ID", lineItemId);
        putAdNetworkInfo(stringValues, adNetwork);
        HashMap intValues = new HashMap();
        intValues.put("AD_UNIT_LOADED_TIME_MS", (int)com.google.firebase.b.d(loadedTime));

        if (trackingParams != null) {
            stringValues.putAll(trackingParams.attributes);
            intValues.putAll(trackingParams.metrics);
        }

        EventType eventType;
        // Rewarded is ordinal 1 and interstitial is ordinal 2. For banner, ordinal 3 adds device
        // info inside the switch, after the params were merged, so SCREEN_ORIENTATION,
        // PX_CONVERSION_RATE, SCREEN_WIDTH and SCREEN_HEIGHT from the device replace same-named
        // params. Any other ordinal returns unsent.
        switch(adUnitFormat.ordinal()) {
            case 1:
                eventType = EventType.EVENT_TYPE_REWARDED_ADUNIT_LOADED;
                break;
            case 2:
                eventType = EventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_LOADED;
                break;
            case 3:
                this.putDeviceInfo(stringValues, intValues);
                eventType = EventType.EVENT_TYPE_BANNER_ADUNIT_LOADED;
                break;
            default:
                return;
        }

        this.sendDiagnosticEvent(eventType, bundleId, adUnitId, stringValues, intValues);
    }

    /**
     * Sends a load-failed event chosen by format; unlike trackResultDetail, it carries no network
     * info or line item.
     */
    @Override
    public final void trackLoadError(AdUnitFormat adUnitFormat, String bundleId, String adUnitId, LoadError loadError, long loadedTime, TrackingParams trackingParams) {
        HashMap stringValues = new HashMap();
        // The load error is joined by concatenation, so a null gives LOAD_ERROR_null.
        stringValues.put("ERROR_TYPE", "LOAD_ERROR_" + loadError);
        HashMap intValues = new HashMap();
        intValues.put("AD_UNIT_FAILED_TO_LOAD_TIME_MS", (int)com.google.firebase.b.d(loadedTime));
        if (trackingParams != null) {
            stringValues.putAll(trackingParams.attributes);
            intValues.putAll(trackingParams.metrics);
        }

        EventType eventType;
        switch(adUnitFormat.ordinal()) {
            case 1:
                eventType = EventType.EVENT_TYPE_REWARDED_ADUNIT_LOAD_FAILED;
                break;
            case 2:
                eventType = EventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_LOAD_FAILED;
                break;
            case 3:
                this.putDeviceInfo(stringValues, intValues);
                eventType = EventType.EVENT_TYPE_BANNER_ADUNIT_LOAD_FAILED;
                break;
            default:
                return;
        }

        this.sendDiagnosticEvent(eventType, bundleId, adUnitId, stringValues, intValues);
    }

    /**
     * Sends EVENT_TYPE_BANNER_ADUNIT_ATTACHED_TO_VIEW_HIERARCHY. It mirrors trackAdState without
     * the line item, and again merges tracking params last so they override earlier keys.
     */
    @Override
    public final void trackAdStatus(String bundleId, AdNetwork adNetwork, Enums.UsageType usageType, AdState adState, TrackingParams trackingParams) {
        HashMap stringValues = new HashMap();
        HashMap intValues = new HashMap();
        putDeviceInfo(stringValues, intValues);
        putAdNetworkInfo(stringValues, adNetwork);
        stringValues.put("AD_STATE", adState.name());
        stringValues.put("USAGE_TYPE", usageType == null ? "USAGE_TYPE_UNKNOWN" : usageTypeToString(usageType));
        if (trackingParams != null) {
            stringValues.putAll(trackingParams.attributes);
            intValues.putAll(trackingParams.metrics);
        }

        this.sendDiagnosticEvent(EventType.EVENT_TYPE_BANNER_ADUNIT_ATTACHED_TO_VIEW_HIERARCHY, bundleId, null, stringValues, intValues);
    }

    /**
     * Sends EVENT_TYPE_GET_HB_TOKEN_SUCCESS, the success counterpart of trackAdFailure, without
     * error fields. initializationState must be non-null.
     */
    @Override
    public final void trackDuration(String bundleId, AdNetwork adNetwork, long operationTime, AdapterInitializationState initializationState) {
        HashMap stringValues = new HashMap();
        putAdNetworkInfo(stringValues, adNetwork);
        stringValues.put("ADAPTER_INITIALIZATION_STATE", initializationState.name());
        HashMap intValues = new HashMap();
        intValues.put("TOKEN_OPERATION_TIME_ELAPSED_IN_MILLISECONDS", (int)operationTime);

        this.sendDiagnosticEvent(EventType.EVENT_TYPE_GET_HB_TOKEN_SUCCESS, bundleId, null, stringValues, intValues);
    }

    /**
     * Sends EVENT_TYPE_WATERFALL_LOADED_DEPTH. For example, a waterfall of 5 entries that loaded
     * at entry 2 gives WATERFALL_TOTAL_LENGTH 5 and WATERFALL_LOADED_DEPTH 2.
     */
    @Override
    public final void trackWaterfall(String bundleId, int totalDepth, String adUnitId, int loadedDepth, String waterfallId) {
        HashMap stringValues = androidx.activity.result.d.n("WATERFALL_ID", waterfallId);
        HashMap intValues = new HashMap();
        intValues.put("WATERFALL_TOTAL_LENGTH", totalDepth);
        intValues.put("WATERFALL_LOADED_DEPTH", loadedDepth);

        this.sendDiagnosticEvent(EventType.EVENT_TYPE_WATERFALL_LOADED_DEPTH, bundleId, adUnitId, stringValues, intValues);
    }

    /**
     * Sends a show event for ordinals 1 and 2 only, with the load-to-show time. This method takes
     * no tracking params and no line item, and usageType must be non-null.
     */
    @Override
    public final void trackShow(AdUnitFormat adUnitFormat, String bundleId, String adUnitId, AdNetwork adNetwork, Enums.UsageType usageType, long loadedTime) {
        HashMap stringValues = new HashMap();
        stringValues.put("USAGE_TYPE", usageTypeToString(usageType));
        putAdNetworkInfo(stringValues, adNetwork);
        HashMap intValues = new HashMap();
        intValues.put("AD_UNIT_LOADED_TO_SHOW_TIME_MS", (int)com.google.firebase.b.d(loadedTime));

        EventType eventType;
        switch(adUnitFormat.ordinal()) {
            case 1:
                eventType = EventType.EVENT_TYPE_REWARDED_ADUNIT_SHOW;
                break;
            case 2:
                eventType = EventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_SHOW;
                break;
            default:
                return;
        }

        this.sendDiagnosticEvent(eventType, bundleId, adUnitId, stringValues, intValues);
    }

    /**
     * Sends EVENT_TYPE_BANNER_ADUNIT_CLICKED, always with device info. Tracking params are merged
     * last, and usageType must be non-null.
     */
    @Override
    public final void trackMessage(String bundleId, String adUnitId, AdNetwork adNetwork, Enums.UsageType usageType, String lineItemId, TrackingParams trackingParams) {
        HashMap stringValues = new HashMap();
        HashMap intValues = new HashMap();
        putAdNetworkInfo(stringValues, adNetwork);
        putDeviceInfo(stringValues, intValues);
        stringValues.put("USAGE_TYPE", usageTypeToString(usageType));
        stringValues.put("LINE_ITEM_ID", lineItemId);
        if (trackingParams != null) {
            stringValues.putAll(trackingParams.attributes);
            intValues.putAll(trackingParams.metrics);
        }

        this.sendDiagnosticEvent(EventType.EVENT_TYPE_BANNER_ADUNIT_CLICKED, bundleId, adUnitId, stringValues, intValues);
    }

    /**
     * Sends a load-requested event chosen by format, with the total and unloaded load counts as
     * int metrics.
     */
    @Override
    public final void trackCount(AdUnitFormat adUnitFormat, String bundleId, int totalLoadCount, int unloadedLoadCount, TrackingParams trackingParams) {
        HashMap stringValues = new HashMap();
        HashMap intValues = new HashMap();
        // The only events sent are rewarded, interstitial and banner, picked by ordinal 1, 2 and
        // 3.
        intValues.put("AD_UNIT_ID_TOTAL_LOAD_COUNT", totalLoadCount);
        intValues.put("AD_UNIT_ID_UNLOADED_LOAD_COUNT", unloadedLoadCount);
        if (trackingParams != null) {
            stringValues.putAll(trackingParams.attributes);
            intValues.putAll(trackingParams.metrics);
        }

        EventType eventType;
        switch(adUnitFormat.ordinal()) {
            case 1:
                eventType = EventType.EVENT_TYPE_REWARDED_ADUNIT_LOAD;
                break;
            case 2:
                eventType = EventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_LOAD;
                break;
            case 3:
                this.putDeviceInfo(stringValues, intValues);
                eventType = EventType.EVENT_TYPE_BANNER_ADUNIT_LOAD;
                break;
            default:
                return;
        }

        // No ad unit id is passed, so the event takes the default ad unit id set in
        // sendDiagnosticEvent.
        this.sendDiagnosticEvent(eventType, bundleId, null, stringValues, intValues);
    }

    /**
     * Sends EVENT_TYPE_WATERFALL_TOTAL_DEPTH. It shares the WATERFALL_TOTAL_LENGTH key with
     * trackWaterfall; only the event type tells the two apart.
     */
    @Override
    public final void trackResponse(String bundleId, String adUnitId, String waterfallId, int producedLength) {
        HashMap stringValues = androidx.activity.result.d.n("WATERFALL_ID", waterfallId);
        HashMap intValues = new HashMap();
        intValues.put("WATERFALL_TOTAL_LENGTH", producedLength);
        this.sendDiagnosticEvent(EventType.EVENT_TYPE_WATERFALL_TOTAL_DEPTH, bundleId, adUnitId, stringValues, intValues);
    }

    /**
     * Sends EVENT_TYPE_REWARDED_ADUNIT_USER_REWARDED. The reward type and amount are kept as
     * strings, and either one is dropped if it is null or empty.
     */
    @Override
    public final void trackAdEvent(String bundleId, String adUnitId, AdNetwork adNetwork, String rewardType, String rewardAmount) {
        HashMap stringValues = new HashMap();
        stringValues.put("REWARD_TYPE", rewardType);
        stringValues.put("REWARD_AMOUNT", rewardAmount);
        putAdNetworkInfo(stringValues, adNetwork);
        this.sendDiagnosticEvent(EventType.EVENT_TYPE_REWARDED_ADUNIT_USER_REWARDED, bundleId, adUnitId, stringValues, null);
    }

    /**
     * Sends EVENT_TYPE_INSTANTIATION_SERVICE_HTTP_ERROR. It is like trackRequest, but without the
     * response text or an ad unit id.
     */
    @Override
    public final void trackProgress(String bundleId, String url, int statusCode) {
        HashMap intValues = new HashMap();
        intValues.put("STATUS_CODE", statusCode);
        HashMap stringValues = new HashMap();
        stringValues.put("URL", url);
        this.sendDiagnosticEvent(EventType.EVENT_TYPE_INSTANTIATION_SERVICE_HTTP_ERROR, bundleId, null, stringValues, intValues);
    }

    /**
     * Sends EVENT_TYPE_BANNER_ADAPTER_DESTROYED with line item, usage type, state, network and
     * device info, followed by the tracking params.
     */
    @Override
    public final void trackAdUpdate(String bundleId, String adUnitId, String lineItemId, Enums.UsageType usageType, AdNetwork adNetwork, AdState adState, TrackingParams trackingParams) {
        HashMap stringValues = new HashMap();
        stringValues.put("LINE_ITEM_ID", lineItemId == null ? "00000000-0000-0000-0000-000000000000" : lineItemId);
        // This uses name() rather than usageTypeToString, so the value is spelled as the
        // Enums.UsageType constant (UNKNOWN_USAGE_TYPE for null) instead of the USAGE_TYPE_ forms
        // that other events send.
        stringValues.put("USAGE_TYPE", usageType == null ? Enums.UsageType.UNKNOWN_USAGE_TYPE.name() : usageType.name());
        stringValues.put("AD_STATE", adState.name());
        HashMap intValues = new HashMap();
        putAdNetworkInfo(stringValues, adNetwork);
        putDeviceInfo(stringValues, intValues);
        if (trackingParams != null) {
            stringValues.putAll(trackingParams.attributes);
            intValues.putAll(trackingParams.metrics);
        }

        this.sendDiagnosticEvent(EventType.EVENT_TYPE_BANNER_ADAPTER_DESTROYED, bundleId, adUnitId, stringValues, intValues);
    }

    /**
     * Sends EVENT_TYPE_BANNER_ADUNIT_REFRESH_CALLED with the ad state and device info. Tracking
     * params are merged last.
     */
    @Override
    public final void trackState(String bundleId, String adUnitId, AdState adState, TrackingParams trackingParams) {
        HashMap stringValues = new HashMap();
        HashMap intValues = new HashMap();
        stringValues.put("AD_STATE", adState.name());
        putDeviceInfo(stringValues, intValues);
        if (trackingParams != null) {
            stringValues.putAll(trackingParams.attributes);
            intValues.putAll(trackingParams.metrics);
        }

        this.sendDiagnosticEvent(EventType.EVENT_TYPE_BANNER_ADUNIT_REFRESH_CALLED, bundleId, adUnitId, stringValues, intValues);
    }

    /**
     * Sends a created event chosen by format, carrying only the tracking params plus device info
     * for ordinal 3.
     */
    @Override
    public final void trackSimple(AdUnitFormat adUnitFormat, String bundleId, TrackingParams trackingParams) {
        HashMap stringValues = new HashMap();
        HashMap intValues = new HashMap();
        if (trackingParams != null) {
            stringValues.putAll(trackingParams.attributes);
            intValues.putAll(trackingParams.metrics);
        }

        EventType eventType;
        switch(adUnitFormat.ordinal()) {
            case 1:
                eventType = EventType.EVENT_TYPE_REWARDED_ADUNIT_CREATED;
                break;
            case 2:
                eventType = EventType.EVENT_TYPE_INTERSTITIAL_ADUNIT_CREATED;
                break;
            case 3:
                this.putDeviceInfo(stringValues, intValues);
                eventType = EventType.EVENT_TYPE_BANNER_ADUNIT_CREATED;
                break;
            default:
                return;
        }

        this.sendDiagnosticEvent(eventType, bundleId, null, stringValues, intValues);
    }

    /**
     * Sets whether the DiagnosticEventReporter sends diagnostic messages.
     *
     * @param enabled Whether the DiagnosticEventReporter sends diagnostic messages.
     */
    @Override
    public final void setEnabled(boolean enabled) {
        // Takes effect from the next sendDiagnosticEvent call; events already handed to the HTTP
        // client are not touched.
        this.enabled = enabled;
    }

    /**
     * Builds, serializes and enqueues one event. Device, connection, charging and game fields are
     * read at send time, and each event gets a fresh random UUID as its event id.
     */
    public final void sendDiagnosticEvent(EventType eventType, String bundleId, String adUnitId, HashMap stringValues, HashMap intValues) {
        // Returning here skips building the proto, but the caller has already built its maps.
        if (!this.enabled) {
            return;
        }

        // A null ad unit id is sent as the all-zero UUID string.
        String eventAdUnitId = adUnitId == null ? "00000000-0000-0000-0000-000000000000" : adUnitId;
        DiagnosticEvents$DiagnosticsEvent.Builder diagnosticsEvent = DiagnosticEvents$DiagnosticsEvent.newBuilder();
        diagnosticsEvent.setPlatform(this.platform);
        diagnosticsEvent.setSdkVersion(this.deviceInfo.getSdkVersion());
        diagnosticsEvent.setConnectionType(this.deviceInfo.getConnectionInfo().getConnectionType());
        diagnosticsEvent.setCharging(this.deviceInfo.isCharging());
        diagnosticsEvent.setGameId(this.gameInfo.getGameId());
        diagnosticsEvent.setAppVersion(this.gameInfo.getAppVersion());
        diagnosticsEvent.setEventType(eventType);
        diagnosticsEvent.setTimestamp(com.google.firebase.b.f());
        diagnosticsEvent.setAdUnitId(eventAdUnitId);
        diagnosticsEvent.setEventId(UUID.randomUUID().toString());
        diagnosticsEvent.setSessionId((String) ((com.google.android.gms.internal.consent_sdk.f) this.logger.d).d);
        // A null bundle id or installation id leaves that proto field unset rather than set to
        // null.
        if (bundleId != null) {
            diagnosticsEvent.setBundleId(bundleId);
        }

        String installationId = this.gameInfo.getInstallationId();
        if (installationId != null) {
            diagnosticsEvent.setInstallationId(installationId);
        }

        Iterator iterator;
        Map.Entry entry;
        if (stringValues != null) {
            // Filtering removes entries from the caller's map in place. Every caller here passes a
            // map it built for this call, so no other code sees the removal.
            iterator = stringValues.entrySet().iterator();

            // Null or empty string values are not sent
            while(iterator.hasNext()) {
                entry = (Map.Entry)iterator.next();
                // Protobuf map setters reject null values, so nulls must be removed before
                // putAllStringValues. Empty strings go too; for example, an ERROR_MESSAGE of "" is
                // not sent. The String cast expects every value, including those from
                // trackingParams.attributes, to be a String.
                if (entry.getValue() == null || ((String)entry.getValue()).isEmpty()) {
                    iterator.remove();
                }
            }

            if (stringValues.size() > 0) {
                diagnosticsEvent.putAllStringValues(stringValues);
            }
        }

        // Int values are not filtered; an empty or null map simply adds nothing.
        if (intValues != null && intValues.size() > 0) {
            diagnosticsEvent.putAllIntValues(intValues);
        }

        // Any exception from build, serialization, the endpoint lookup or enqueue is caught here
        // and not rethrown to the track method that called.
        try {
            DiagnosticEvents$DiagnosticsEvent event = (DiagnosticEvents$DiagnosticsEvent)diagnosticsEvent.build();
            byte[] eventBytes = event.toByteArray();
            // With no DIAGNOSTICS endpoint configured, the URL is just /api/v2/diagnostic; a base
            // X gives X/api/v2/diagnostic. The callback is given the event type.
            String endpoint = (String) ((DefaultEndpointsConfig) this.serviceUrls).endpoints.get(HostnameTypes.ServiceType.DIAGNOSTICS);
            ((EventHttpClient) this.httpSender).enqueue(eventBytes, (endpoint == null ? "" : endpoint) + "/api/v2/diagnostic", new DiagnosticEventCallback(eventType));
        } catch (Exception exception) {
            com.bumptech.glide.load.resource.transcode.b.d("Send Diagnostic Event Exception: ", exception);
        }
    }

    /**
     * Writes orientation and pixel density as strings and screen width and height as ints; both
     * maps must be non-null.
     */
    public final void putDeviceInfo(HashMap stringValues, HashMap intValues) {
        DeviceInfo deviceInfo = this.deviceInfo;
        stringValues.put("SCREEN_ORIENTATION", android.support.v4.media.session.a.n(deviceInfo.getOrientation()));
        // The pixel density is stored as its String.valueOf text, so it survives the send filter
        // as a non-empty string.
        stringValues.put("PX_CONVERSION_RATE", String.valueOf(((DeviceInfoCollector) deviceInfo).getPixelDensity()));
        intValues.put("SCREEN_WIDTH", deviceInfo.getScreenWidth());
        intValues.put("SCREEN_HEIGHT", deviceInfo.getScreenHeight());
    }

    /**
     * Copies each entry under its key prefixed with ADAPTER_PARAMETER and a space. For example,
     * key appKey with value abc becomes ADAPTER_PARAMETER appKey mapped to abc. Because of the
     * prefix, these entries cannot replace the fixed keys. Keys and values are cast to String, so
     * non-String entries throw ClassCastException.
     */
    public static void putAdapterParameters(HashMap stringValues, Map extraParams) {
        Iterator extraParamsIter = extraParams.entrySet().iterator();

        while(extraParamsIter.hasNext()) {
            Map.Entry entry = (Map.Entry)extraParamsIter.next();
            stringValues.put("ADAPTER_PARAMETER " + (String)entry.getKey(), (String)entry.getValue());
        }

    }

    /**
     * Always writes all three keys. A null network gives UNKNOWN and the literal text null for
     * both versions. A summary whose version field is null stores a null value, which the send
     * filter then removes.
     */
    public static void putAdNetworkInfo(HashMap stringValues, AdNetwork adNetwork) {
        AdapterSummary adapterSummary = adNetwork != null ? MediationAdaptersManager.INSTANCE.getInfoForAdNetwork(adNetwork) : null;
        stringValues.put("AD_NETWORK_NAME", adNetwork == null ? "UNKNOWN" : DefaultBatchTracker.networkName(adNetwork));
        stringValues.put("ADAPTER_VERSION", adapterSummary == null ? "null" : adapterSummary.adapterSDKVersion);
        stringValues.put("AD_NETWORK_SDK_VERSION", adapterSummary == null ? "null" : adapterSummary.adNetworkSDKVersion);
    }

    /**
     * Maps by ordinal: 1 gives the traditional string, 2 gives header bidder, and anything else,
     * including 0, gives unknown. A null argument throws NullPointerException from ordinal(),
     * which is why some callers check for null first.
     */
    public static String usageTypeToString(Enums.UsageType usageType) {
        switch(usageType.ordinal()) {
            case 1:
                return "USAGE_TYPE_TRADITIONAL";
            case 2:
                return "USAGE_TYPE_HEADER_BIDDER";
            default:
                return "USAGE_TYPE_UNKNOWN";
        }
    }
}
