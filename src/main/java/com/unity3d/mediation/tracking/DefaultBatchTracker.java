/*
 * Turns ad-mediation lifecycle calls into tracking events for the TRACKING endpoint. Each public
 * entry point fixes one action constant and calls one of four senders, for initialization, ad
 * unit, waterfall and line-item events. A sender builds a protobuf event from gameInfo, deviceInfo
 * and consentHolder plus its own arguments, wraps it in a task for a URL under getBaseUrl, and
 * passes the task to retryManager with a callback. That callback hands any non-successful response
 * or transport error to eventLogger. Nothing is stored between calls, so events are independent
 * and the entry points may be called in any order.
 */
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.DefaultEndpointsConfig;
import com.unity3d.mediation.HostnameTypes;
import com.unity3d.mediation.deviceinfo.DeviceInfo;
import com.unity3d.mediation.deviceinfo.DeviceInfoCollector;
import com.unity3d.mediation.gameinfo.GameInfo;
import com.unity3d.mediation.gameinfo.GameInfoImpl;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.retrymanager.RetryManager;
import com.unity3d.mediation.retrymanager.RetryPolicy;
import com.unity3d.mediation.tracking.v2.proto.AD_UNIT_ACTION;
import com.unity3d.mediation.tracking.v2.proto.INITIALIZATION_ACTION;
import com.unity3d.mediation.tracking.v2.proto.LINE_ITEM_ACTION;
import com.unity3d.mediation.tracking.v2.proto.TrackingEvents$AdUnitEvent;
import com.unity3d.mediation.tracking.v2.proto.TrackingEvents$InitializationEvent;
import com.unity3d.mediation.tracking.v2.proto.TrackingEvents$LineItemEvent;
import com.unity3d.mediation.tracking.v2.proto.TrackingEvents$WaterfallEvent;
import com.unity3d.mediation.tracking.v2.proto.USAGE_TYPE;
import com.unity3d.mediation.tracking.v2.proto.WATERFALL_ACTION;

import java.util.Map;
import java.util.UUID;

import okhttp3.z;

import static com.unity3d.mediation.tracking.v2.proto.AD_UNIT_ACTION.AD_UNIT_ACTION_CONFIGURATION_REQUESTED;
import static com.unity3d.mediation.tracking.v2.proto.AD_UNIT_ACTION.AD_UNIT_ACTION_CONFIGURATION_REQUEST_FAILED;
import static com.unity3d.mediation.tracking.v2.proto.AD_UNIT_ACTION.AD_UNIT_ACTION_CONFIGURATION_REQUEST_SUCCESS;
import static com.unity3d.mediation.tracking.v2.proto.AD_UNIT_ACTION.AD_UNIT_ACTION_LOAD_CALLED;
import static com.unity3d.mediation.tracking.v2.proto.AD_UNIT_ACTION.AD_UNIT_ACTION_SHOW_CALLED;
import static com.unity3d.mediation.tracking.v2.proto.INITIALIZATION_ACTION.INITIALIZATION_ACTION_INITIALIZE_CALLED;
import static com.unity3d.mediation.tracking.v2.proto.INITIALIZATION_ACTION.INITIALIZATION_ACTION_INITIALIZE_FAILED;
import static com.unity3d.mediation.tracking.v2.proto.INITIALIZATION_ACTION.INITIALIZATION_ACTION_INITIALIZE_SUCCESS;
import static com.unity3d.mediation.tracking.v2.proto.LINE_ITEM_ACTION.LINE_ITEM_ACTION_AD_RECEIVED;
import static com.unity3d.mediation.tracking.v2.proto.LINE_ITEM_ACTION.LINE_ITEM_ACTION_AD_REQUESTED;
import static com.unity3d.mediation.tracking.v2.proto.LINE_ITEM_ACTION.LINE_ITEM_ACTION_AD_REQUEST_FAILED;
import static com.unity3d.mediation.tracking.v2.proto.LINE_ITEM_ACTION.LINE_ITEM_ACTION_AD_SHOWN;
import static com.unity3d.mediation.tracking.v2.proto.LINE_ITEM_ACTION.LINE_ITEM_ACTION_CLICK;
import static com.unity3d.mediation.tracking.v2.proto.LINE_ITEM_ACTION.LINE_ITEM_ACTION_COMPLETE;
import static com.unity3d.mediation.tracking.v2.proto.LINE_ITEM_ACTION.LINE_ITEM_ACTION_IMPRESSION;
import static com.unity3d.mediation.tracking.v2.proto.LINE_ITEM_ACTION.LINE_ITEM_ACTION_REWARD_CALLBACK;
import static com.unity3d.mediation.tracking.v2.proto.WATERFALL_ACTION.WATERFALL_ACTION_AD_REQUESTED;
import static com.unity3d.mediation.tracking.v2.proto.WATERFALL_ACTION.WATERFALL_ACTION_AD_REQUEST_FAILED;

/**
 * Handles sending tracking information to mediation backend
 */
public final class DefaultBatchTracker implements BatchTracker {
    // Placeholder id for events that have no ad unit or request
    private static final String DUMMY_UUID = "00000000-0000-0000-0000-000000000000";

    /**
     * Read once per event, and only for the SDK version.
     */
    public final DeviceInfo deviceInfo;
    /**
     * Read again by every sender for the game id, app version and installation id, so each event
     * carries the values current when it is built.
     */
    public final GameInfo gameInfo;
    /**
     * This field always holds the RetryManager given to the constructor. Every send casts it back
     * to that type.
     */
    public final RetryPolicy retryManager;
    public final TrackingListener httpClient;
    /**
     * Read only by getBaseUrl, which casts it to DefaultEndpointsConfig to reach its endpoints
     * map.
     */
    public final HostnameTypes configuration;
    /**
     * Gets one trackRequest call per failed send, through logResponseFailure or logFailure;
     * successful sends never reach it.
     */
    public final TrackingReporter eventLogger;
    /**
     * Every sender reaches the consent string through two casts: d to consent_sdk.f, and that
     * object's d to String. A holder whose d is of another type makes the build throw
     * ClassCastException before anything is queued.
     */
    public final com.bumptech.glide.load.resource.transcode.b consentHolder;

    /**
     * Fields are typed by interface, but the parameters are concrete classes. The casts of
     * configuration and retryManager in the senders rely on that.
     */
    public DefaultBatchTracker(
            DefaultEndpointsConfig configuration,
            com.bumptech.glide.load.resource.transcode.b consentHolder,
            EventHttpClient httpClient,
            DiagnosticEventReporter eventLogger,
            DeviceInfoCollector deviceInfo,
            GameInfoImpl gameInfo,
            RetryManager retryManager
    ) {
        // Arguments are stored without null checks, so a null collaborator fails only when a send
        // first reads it.
        this.configuration = configuration;
        this.consentHolder = consentHolder;
        this.httpClient = httpClient;
        this.eventLogger = eventLogger;
        this.deviceInfo = deviceInfo;
        this.gameInfo = gameInfo;
        this.retryManager = retryManager;
    }


    /**
     * Reports LINE_ITEM_ACTION_AD_REQUEST_FAILED for the given line item.
     */
    @Override
    public final void queueClose(String lineItemId,
                                AdNetwork network,
                                WaterfallInfo waterfallInfo,
                                String adUnitId,
                                String sessionId,
                                Enums.UsageType usageType,
                                int attempt) {
        // Each line-item entry point passes its arguments through unchanged except the network,
        // which becomes a name string, and differs from the others only in its fixed action
        // constant. For example, queueClose(id, null, info, unit, session, type, 2) sends
        // LINE_ITEM_ACTION_AD_REQUEST_FAILED with network "UNKNOWN" and attempt 2.
        sendLineItemEvent(lineItemId,
                networkName(network),
                LINE_ITEM_ACTION_AD_REQUEST_FAILED,
                waterfallInfo,
                adUnitId,
                sessionId,
                usageType,
                attempt);
    }

    /**
     * Reports LINE_ITEM_ACTION_COMPLETE for the given line item.
     */
    @Override
    public final void queueClick(String lineItemId,
                                AdNetwork network,
                                WaterfallInfo waterfallInfo,
                                String adUnitId,
                                String sessionId,
                                Enums.UsageType usageType,
                                int attempt) {
        sendLineItemEvent(lineItemId,
                networkName(network),
                LINE_ITEM_ACTION_COMPLETE,
                waterfallInfo,
                adUnitId,
                sessionId,
                usageType,
                attempt);
    }

    /**
     * Reports WATERFALL_ACTION_AD_REQUESTED for the waterfall.
     */
    @Override
    public final void queueRequest(WaterfallInfo waterfallInfo, String adUnitId, String sessionId, int attempt) {
        // Waterfall events carry no line item, network or usage type, so only the waterfall-level
        // arguments pass through.
        sendWaterfallEvent(WATERFALL_ACTION_AD_REQUESTED,
                waterfallInfo,
                adUnitId,
                sessionId,
                attempt
        );
    }

    /**
     * Reports LINE_ITEM_ACTION_AD_REQUESTED for the given line item.
     */
    @Override
    public final void queueLoad(String lineItemId, AdNetwork network, WaterfallInfo waterfallInfo, String adUnitId, String sessionId,
                          Enums.UsageType usageType, int attempt) {
        sendLineItemEvent(lineItemId,
                networkName(network),
                LINE_ITEM_ACTION_AD_REQUESTED,
                waterfallInfo,
                adUnitId,
                sessionId,
                usageType,
                attempt
        );
    }

    /**
     * Reports WATERFALL_ACTION_AD_REQUEST_FAILED for the waterfall.
     */
    @Override
    public final void queueImpression(WaterfallInfo waterfallInfo, String adUnitId, String sessionId, int attempt) {
        // This shares its sender with queueRequest and differs only in the action: the failed
        // action here, the requested action there.
        sendWaterfallEvent(WATERFALL_ACTION_AD_REQUEST_FAILED,
                waterfallInfo,
                adUnitId,
                sessionId,
                attempt
        );
    }

    /**
     * Reports LINE_ITEM_ACTION_IMPRESSION for the given line item.
     */
    @Override
    public final void queueFill(String lineItemId,
                               AdNetwork network,
                               WaterfallInfo waterfallInfo,
                               String adUnitId,
                               String sessionId,
                               Enums.UsageType usageType,
                               int attempt) {
        sendLineItemEvent(lineItemId,
                networkName(network),
                LINE_ITEM_ACTION_IMPRESSION,
                waterfallInfo,
                adUnitId,
                sessionId,
                usageType,
                attempt);
    }

    /**
     * Reports LINE_ITEM_ACTION_CLICK for the given line item.
     */
    @Override
    public final void queueSkip(String lineItemId,
                               AdNetwork network,
                               WaterfallInfo waterfallInfo,
                               String adUnitId,
                               String sessionId,
                               Enums.UsageType usageType,
                               int attempt) {
        sendLineItemEvent(lineItemId,
                networkName(network),
                LINE_ITEM_ACTION_CLICK,
                waterfallInfo,
                adUnitId,
                sessionId,
                usageType,
                attempt);
    }

    /**
     * This event has no attempt parameter, so it is always reported with attempt 1.
     */
    @Override
    public final void queueFailure(String lineItemId, AdNetwork network, WaterfallInfo waterfallInfo, String adUnitId, String sessionId, Enums.UsageType usageType) {
        sendLineItemEvent(lineItemId,
                networkName(network),
                LINE_ITEM_ACTION_REWARD_CALLBACK,
                waterfallInfo,
                adUnitId,
                sessionId,
                usageType,
                1
        );
    }

    /**
     * Reports AD_UNIT_ACTION_CONFIGURATION_REQUEST_FAILED for the ad unit.
     */
    @Override
    public final void queueError(String adUnitId, String sessionId) {
        // Ad unit events take only the ad unit and the session; no waterfall or attempt is
        // attached.
        sendAdUnitEvent(adUnitId,
                AD_UNIT_ACTION_CONFIGURATION_REQUEST_FAILED,
                sessionId
        );
    }

    /**
     * Reports LINE_ITEM_ACTION_AD_SHOWN for the given line item.
     */
    @Override
    public final void queueReward(String lineItemId,
                                 AdNetwork network,
                                 WaterfallInfo waterfallInfo,
                                 String adUnitId,
                                 String sessionId,
                                 Enums.UsageType usageType,
                                 int attempt) {
        sendLineItemEvent(lineItemId,
                networkName(network),
                LINE_ITEM_ACTION_AD_SHOWN,
                waterfallInfo,
                adUnitId,
                sessionId,
                usageType,
                attempt);
    }

    /**
     * Reports AD_UNIT_ACTION_SHOW_CALLED for the ad unit.
     */
    @Override
    public final void queueValue(String adUnitId, String sessionId) {
        sendAdUnitEvent(adUnitId,
                AD_UNIT_ACTION_SHOW_CALLED,
                sessionId

        );
    }

    /**
     * Reports AD_UNIT_ACTION_LOAD_CALLED for the ad unit.
     */
    @Override
    public final void queueLabel(String adUnitId, String sessionId) {
        sendAdUnitEvent(adUnitId,
                AD_UNIT_ACTION_LOAD_CALLED,
                sessionId
        );
    }

    /**
     * Reports AD_UNIT_ACTION_CONFIGURATION_REQUEST_SUCCESS for the ad unit.
     */
    @Override
    public final void queueSimple(String adUnitId, String sessionId) {
        sendAdUnitEvent(adUnitId,
                AD_UNIT_ACTION_CONFIGURATION_REQUEST_SUCCESS,
                sessionId
        );
    }

    /**
     * Reports INITIALIZATION_ACTION_INITIALIZE_CALLED. Nothing is buffered, so this sends a single
     * event.
     */
    @Override
    public final void flush() {
        // Initialization events take nothing beyond the action constant; the sender fills in game,
        // device and consent data.
        sendInitializationEvent(INITIALIZATION_ACTION_INITIALIZE_CALLED);
    }

    /**
     * Reports INITIALIZATION_ACTION_INITIALIZE_FAILED and removes nothing.
     */
    @Override
    public final void clear() {
        sendInitializationEvent(INITIALIZATION_ACTION_INITIALIZE_FAILED);
    }

    /**
     * Reports INITIALIZATION_ACTION_INITIALIZE_SUCCESS.
     */
    @Override
    public final void retry() {
        // Nothing is kept from earlier sends, so this builds a new event rather than resending an
        // old one.
        sendInitializationEvent(INITIALIZATION_ACTION_INITIALIZE_SUCCESS);
    }

    /**
     * Reports LINE_ITEM_ACTION_AD_RECEIVED for the given line item.
     */
    @Override
    public final void queueShow(String lineItemId, AdNetwork network, WaterfallInfo waterfallInfo, String adUnitId, String sessionId, Enums.UsageType usageType, int attempt) {
        sendLineItemEvent(lineItemId,
                networkName(network),
                LINE_ITEM_ACTION_AD_RECEIVED,
                waterfallInfo,
                adUnitId,
                sessionId,
                usageType,
                attempt
        );
    }

    /**
     * Reports AD_UNIT_ACTION_CONFIGURATION_REQUESTED for the ad unit.
     */
    @Override
    public final void queueTiming(String adUnitId, String sessionId) {
        sendAdUnitEvent(adUnitId,
                AD_UNIT_ACTION_CONFIGURATION_REQUESTED,
                sessionId

        );
    }

    /**
     * A null network is reported as "UNKNOWN"; otherwise the enum constant's name is used. This is
     * the only null handling applied to line-item arguments.
     */
    public static String networkName(AdNetwork network) {
        // name() gives the constant's declared name, so renaming an AdNetwork constant changes the
        // string sent with every line-item event for that network.
        return (network == null ? "UNKNOWN" : network.name());
    }

    /**
     * Builds and queues one initialization event. No ad unit, session or request is attached.
     */
    public final void sendInitializationEvent(INITIALIZATION_ACTION eventType) {
        // gameId and url are final locals so the anonymous callback can capture them; it reports
        // the values from build time, not from when the response arrives.
        final GameInfo gameInfo = this.gameInfo;
        final String gameId = gameInfo.getGameId();
        final String installationId = gameInfo.getInstallationId();
        // The path is appended by plain concatenation, so whatever base getBaseUrl returns, this
        // URL ends in "/api/v1/initializationevent". The other senders use /api/v1/adunitevent,
        // /api/v1/waterfallevent and /api/v1/lineitemevent.
        final String url = getBaseUrl() + "/api/v1/initializationevent";
        final TrackingEvents$InitializationEvent.Builder eventBuilder = TrackingEvents$InitializationEvent.newBuilder();
        eventBuilder.setGameId(gameId);
        eventBuilder.setAppVersion(gameInfo.getAppVersion());
        // setPlatform gets no argument, so no caller input decides the platform field.
        eventBuilder.setPlatform();
        eventBuilder.setAction(eventType);
        // Each call creates a new event id, so two calls with identical arguments still produce
        // distinct events.
        eventBuilder.setEventId(UUID.randomUUID().toString());
        // The timestamp from b.f() is set while building, before the task is handed to
        // retryManager.
        eventBuilder.setTimestamp(com.google.firebase.b.f());
        // Consent is read from consentHolder at build time for every event, so a change takes
        // effect on the next event sent.
        eventBuilder.setConsent((String) ((com.google.android.gms.internal.consent_sdk.f) consentHolder.d).d);
        // The SDK version is the only value any sender reads from deviceInfo.
        eventBuilder.setSdkVersion(deviceInfo.getSdkVersion());
        // installationId is optional and is set only when present. gameId, adUnitId, sessionId and
        // the other ids are passed to the builder unconditionally.
        if (installationId != null) {
            eventBuilder.setInstallationId(installationId);
        }
        // Every sender hands its task to retryManager with the same trailing argument. The
        // callback is the only place a result or error is observed.
        InitializationEventTask task = new InitializationEventTask(this, eventBuilder, url);
        // The task name is the action name plus the full URL, for example
        // "INITIALIZATION_ACTION_INITIALIZE_CALLED - " followed by the tracking base and
        // "/api/v1/initializationevent".
        String taskName = eventType.name() + " - " + url;
        // The callback has two exits: onSuccess gets the response, and onFailure gets an exception
        // with no response.
        TrackingListener.Callback callback = new TrackingListener.Callback() {
            @Override
            public final void onSuccess(z response) {
                // The message to b.b goes out on every onSuccess, including responses whose f() is
                // false, so it shows that a response arrived, not that the event was accepted.
                com.bumptech.glide.load.resource.transcode.b.b("App Tracking Event with appId: " + gameId + ", eventType: " + eventType.name());
                // When response.f() is false, the call still lands in onSuccess, so the response
                // is recorded through logResponseFailure instead of being treated as sent.
                if (!response.f()) {
                    // Initialization events have no ad unit or request, so the placeholder id
                    // fills both slots in the diagnostic record.
                    logResponseFailure(DefaultBatchTracker.this, DUMMY_UUID, DUMMY_UUID, url, response);
                }
                // The response is closed on every onSuccess path, whether or not it was logged.
                // onFailure gets no response, so there is nothing to close there.
                response.close();
            }

            @Override
            public final void onFailure(Exception error) {
                // On this path no response-based record is written; logFailure records the
                // exception instead, with the same placeholder ids that onSuccess uses.
                com.bumptech.glide.load.resource.transcode.b.b("Failed to send App Tracking Event with appId: " + gameId + ", eventType: " + eventType.name());
                logFailure(DefaultBatchTracker.this, DUMMY_UUID, DUMMY_UUID, url, error);
            }
        };
        ((RetryManager) retryManager).retry(task, taskName, callback, 1);
    }

    /**
     * Builds and queues one ad unit event tied to a session but not to a waterfall request.
     */
    public final void sendAdUnitEvent(String adUnitId,
                                 AD_UNIT_ACTION eventType,
                                 String sessionId) {
        // As in the initialization sender, these locals are final for the callback, which also
        // reads adUnitId and eventType.
        final GameInfo gameInfo = this.gameInfo;
        final String gameId = gameInfo.getGameId();
        final String installationId = gameInfo.getInstallationId();
        final String url = getBaseUrl() + "/api/v1/adunitevent";
        final TrackingEvents$AdUnitEvent.Builder eventBuilder = TrackingEvents$AdUnitEvent.newBuilder();
        eventBuilder.setGameId(gameId);
        eventBuilder.setAppVersion(gameInfo.getAppVersion());
        eventBuilder.setPlatform();
        // The ad unit id is passed as given, and no placeholder is substituted for it, here or in
        // the failure records.
        eventBuilder.setAdUnitId(adUnitId);
        eventBuilder.setAction(eventType);
        eventBuilder.setEventId(UUID.randomUUID().toString());
        eventBuilder.setTimestamp(com.google.firebase.b.f());
        eventBuilder.setConsent((String) ((com.google.android.gms.internal.consent_sdk.f) consentHolder.d).d);
        eventBuilder.setSdkVersion(deviceInfo.getSdkVersion());
        // Unlike initialization events, ad unit events carry the session id.
        eventBuilder.setSessionId(sessionId);
        if (installationId != null) {
            eventBuilder.setInstallationId(installationId);
        }
        AdUnitEventTask task = new AdUnitEventTask(this, eventBuilder, url);
        // For example, queueLabel produces the name "AD_UNIT_ACTION_LOAD_CALLED - " followed by
        // the base and "/api/v1/adunitevent".
        String taskName = eventType.name() + " - " + url;
        TrackingListener.Callback callback = new TrackingListener.Callback() {
            @Override
            public final void onSuccess(z response) {
                // Ad unit events are identified in this message by the ad unit id, since they have
                // no request id.
                com.bumptech.glide.load.resource.transcode.b.b("Ad Unit Tracking Event with adUnitId: " + adUnitId + ", eventType: " + eventType.name());
                if (!response.f()) {
                    // Ad unit events carry no request id, so only that slot uses the placeholder.
                    logResponseFailure(DefaultBatchTracker.this, adUnitId, DUMMY_UUID, url, response);
                }
                response.close();
            }

            @Override
            public final void onFailure(Exception error) {
                com.bumptech.glide.load.resource.transcode.b.b("Failed to send Ad Unit Tracking Event with adUnitId: " + adUnitId + ", eventType: " + eventType.name());
                // The slot layout matches the response path: the ad unit id first and the
                // placeholder as the request id.
                logFailure(DefaultBatchTracker.this, adUnitId, DUMMY_UUID, url, error);
            }
        };
        ((RetryManager) retryManager).retry(task, taskName, callback, 1);
    }

    /**
     * These helpers are static and take the reporter explicitly so the anonymous callbacks can
     * call them through DefaultBatchTracker.this.
     */
    public static void logResponseFailure(DefaultBatchTracker reporter,
                                           String adUnitId,
                                           String requestId,
                                           String url,
                                           z response) {
        // Every caller calls this before it closes the response, so the response's e and f fields
        // are read while it is still open.
        reporter.eventLogger.trackRequest(adUnitId, requestId, url, response.e, response.f);
    }

    /**
     * Reads the TRACKING entry from the endpoints map on every call, so each event uses whatever
     * base the map holds when the event is built.
     */
    public final String getBaseUrl() {
        // Only TRACKING is looked up; no other service type in the map is used by this class.
        HostnameTypes.ServiceType service = HostnameTypes.ServiceType.TRACKING;
        // This cast always succeeds because the only constructor accepts a DefaultEndpointsConfig
        // and the field is final. A second constructor taking another HostnameTypes would break
        // it.
        Map<HostnameTypes.ServiceType, String> endpoints = ((DefaultEndpointsConfig) configuration).endpoints;
        String url = endpoints.get(service);
        // This never returns null. If there is no TRACKING entry, the prefix falls back to an
        // empty string, so the senders' string concatenation always has a value to append the path
        // to.
        if (url == null) {
            url = "";
        }
        return url;
    }

    /**
     * Builds and queues one waterfall event. Auction, request, waterfall and variant ids all come
     * from waterfallInfo.
     */
    public final void sendWaterfallEvent(WATERFALL_ACTION eventType,
                                    WaterfallInfo waterfallInfo,
                                    String adUnitId,
                                    String sessionId,
                                    int attempt) {
        // requestId, adUnitId and eventType are captured for the callback's messages, and
        // waterfallInfo is captured as well, for its later fresh reads.
        final GameInfo gameInfo = this.gameInfo;
        final String gameId = gameInfo.getGameId();
        final String installationId = gameInfo.getInstallationId();
        final String url = getBaseUrl() + "/api/v1/waterfallevent";
        // waterfallInfo is dereferenced before the builder is created, so a null waterfallInfo
        // throws before anything is queued.
        final String requestId = waterfallInfo.getRequestId();
        final TrackingEvents$WaterfallEvent.Builder eventBuilder = TrackingEvents$WaterfallEvent.newBuilder();
        eventBuilder.setPlatform();
        eventBuilder.setTimestamp(com.google.firebase.b.f());
        eventBuilder.setEventId(UUID.randomUUID().toString());
        eventBuilder.setConsent((String) ((com.google.android.gms.internal.consent_sdk.f) consentHolder.d).d);
        eventBuilder.setGameId(gameId);
        eventBuilder.setAppVersion(gameInfo.getAppVersion());
        eventBuilder.setAdUnitId(adUnitId);
        eventBuilder.setAction(eventType);
        eventBuilder.setAuctionId(waterfallInfo.getAuctionId());
        // The same captured requestId goes into the event and into both b.b messages, so those
        // three always agree.
        eventBuilder.setRequestId(requestId);
        eventBuilder.setWaterfallId(waterfallInfo.getWaterfallId());
        eventBuilder.setSdkVersion(deviceInfo.getSdkVersion());
        eventBuilder.setSessionId(sessionId);
        eventBuilder.setAbVariantId(waterfallInfo.getAbVariantId());
        // attempt is passed through without a range check, so 0 or a negative value is reported as
        // given.
        eventBuilder.setAttempt(attempt);
        if (installationId != null) {
            eventBuilder.setInstallationId(installationId);
        }
        WaterfallEventTask task = new WaterfallEventTask(this, eventBuilder, url);
        // For example, queueImpression produces "WATERFALL_ACTION_AD_REQUEST_FAILED - " plus the
        // waterfall URL: the name follows the action sent, not the method called.
        String taskName = eventType.name() + " - " + url;
        TrackingListener.Callback callback = new TrackingListener.Callback() {
            @Override
            public final void onSuccess(z response) {
                // The message to b.b uses the requestId captured at build time, unlike the failure
                // record below.
                com.bumptech.glide.load.resource.transcode.b.b("Waterfall Tracking Event: " + requestId + " adUnitId: " + adUnitId + " eventType: " + eventType.name());
                if (!response.f()) {
                    // The request id is read again from waterfallInfo here rather than taken from
                    // the captured requestId. The value logged is therefore the one current when
                    // the callback runs.
                    logResponseFailure(DefaultBatchTracker.this, adUnitId, waterfallInfo.getRequestId(), url, response);
                }
                response.close();
            }

            @Override
            public final void onFailure(Exception error) {
                // onFailure follows the same rule: the captured requestId goes in the message, and
                // a fresh read from waterfallInfo goes to logFailure.
                com.bumptech.glide.load.resource.transcode.b.b("Failed to send Waterfall Tracking Event: " + requestId + " adUnitId: " + adUnitId + " eventType: " + eventType.name());
                logFailure(DefaultBatchTracker.this, adUnitId, waterfallInfo.getRequestId(), url, error);
            }
        };
        ((RetryManager) retryManager).retry(task, taskName, callback, 1);
    }

    /**
     * Counterpart of logResponseFailure for sends that ended without a response; both write one
     * trackRequest record with the same first three slots. For example, an IOException during an
     * ad unit send gives trackRequest(adUnitId, placeholder, url, the exception's toString(), 0).
     */
    public static void logFailure(DefaultBatchTracker reporter,
                                   String adUnitId,
                                   String requestId,
                                   String url,
                                   Exception error) {
        // A transport error has no response, so the exception text and 0 take the place of the two
        // response fields that logResponseFailure passes.
        reporter.eventLogger.trackRequest(adUnitId, requestId, url, error.toString(), 0);
    }

    /**
     * Builds and queues one line-item event. It carries the waterfall fields plus the line item,
     * network name and usage type.
     */
    public final void sendLineItemEvent(String lineItemId,
                                   String network,
                                   LINE_ITEM_ACTION eventType,
                                   WaterfallInfo waterfallInfo,
                                   String adUnitId,
                                   String sessionId,
                                   Enums.UsageType usageType,
                                   int attempt) {
        final GameInfo gameInfo = this.gameInfo;
        final String gameId = gameInfo.getGameId();
        final String installationId = gameInfo.getInstallationId();
        final String url = getBaseUrl() + "/api/v1/lineitemevent";
        // As in sendWaterfallEvent, a null waterfallInfo throws here before any event is built.
        final String requestId = waterfallInfo.getRequestId();
        // Line-item usage types are matched by their ordinal in Enums.UsageType. Ordinal 1 maps to
        // TRADITIONAL, 2 to HEADER_BIDDER, and 0 or any other ordinal to UNKNOWN. Reordering or
        // inserting constants in that enum silently changes what is reported. A null usageType
        // throws NullPointerException here, before any event is queued.
        USAGE_TYPE usageTypePB;
        // Mapped by the ordinal of the usage type
        switch (usageType.ordinal()) {
            // For example, a usage type whose ordinal is 2 becomes USAGE_TYPE_HEADER_BIDDER, while
            // ordinal 3 falls to the default and is sent as USAGE_TYPE_UNKNOWN.
            case 2:
                usageTypePB = USAGE_TYPE.USAGE_TYPE_HEADER_BIDDER;
                break;
            case 1:
                usageTypePB = USAGE_TYPE.USAGE_TYPE_TRADITIONAL;
                break;
            default:
                usageTypePB = USAGE_TYPE.USAGE_TYPE_UNKNOWN;
                break;
        }
        final TrackingEvents$LineItemEvent.Builder eventBuilder = TrackingEvents$LineItemEvent.newBuilder();
        eventBuilder.setPlatform();
        eventBuilder.setTimestamp(com.google.firebase.b.f());
        eventBuilder.setEventId(UUID.randomUUID().toString());
        eventBuilder.setConsent((String) ((com.google.android.gms.internal.consent_sdk.f) consentHolder.d).d);
        eventBuilder.setGameId(gameId);
        eventBuilder.setAppVersion(gameInfo.getAppVersion());
        eventBuilder.setAdUnitId(adUnitId);
        // lineItemId is passed as given; unlike the network, it gets no substitution for null.
        eventBuilder.setLineItemId(lineItemId);
        // network arrives as a string. Every line-item entry point passes networkName's result, so
        // a null network is sent as "UNKNOWN".
        eventBuilder.setAdNetwork(network);
        eventBuilder.setAction(eventType);
        eventBuilder.setAuctionId(waterfallInfo.getAuctionId());
        eventBuilder.setRequestId(requestId);
        eventBuilder.setWaterfallId(waterfallInfo.getWaterfallId());
        eventBuilder.setSdkVersion(deviceInfo.getSdkVersion());
        eventBuilder.setSessionId(sessionId);
        // The mapped protobuf value is sent, never the caller's enum.
        eventBuilder.setUsageType(usageTypePB);
        eventBuilder.setAbVariantId(waterfallInfo.getAbVariantId());
        eventBuilder.setAttempt(attempt);
        if (installationId != null) {
            eventBuilder.setInstallationId(installationId);
        }
        LineItemEventTask task = new LineItemEventTask(this, eventBuilder, url);
        // For example, queueFill produces "LINE_ITEM_ACTION_IMPRESSION - " plus the line-item URL.
        String taskName = eventType.name() + " - " + url;
        TrackingListener.Callback callback = new TrackingListener.Callback() {
            @Override
            public final void onSuccess(z response) {
                // The network name in this message is the same string that was set on the event.
                com.bumptech.glide.load.resource.transcode.b.b("Line Item Tracking Event: " + requestId + " adUnitId: " + adUnitId + " adNetworkId: " + network + " eventType: " + eventType.name());
                if (!response.f()) {
                    // As in the waterfall sender, the failure records read the request id from
                    // waterfallInfo again, while the b.b messages use the captured one.
                    logResponseFailure(DefaultBatchTracker.this, adUnitId, waterfallInfo.getRequestId(), url, response);
                }
                response.close();
            }

            @Override
            public final void onFailure(Exception error) {
                com.bumptech.glide.load.resource.transcode.b.b("Failed to send Line Item Tracking Event: " + requestId + " adUnitId: " + adUnitId + " adNetworkId: " + network + " eventType: " + eventType.name());
                logFailure(DefaultBatchTracker.this, adUnitId, waterfallInfo.getRequestId(), url, error);
            }
        };
        ((RetryManager) retryManager).retry(task, taskName, callback, 1);
    }


}
