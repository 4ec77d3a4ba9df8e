/*
 * Receives a rewarded ad's adapter events and relays each one to the publisher's show listener
 * through the activity's UI thread, while recording it in the batch tracker or the tracking
 * reporter. The close and show-failure handlers also reset the rewarded ad's state to UNLOADED.
 * When a reward is earned and the show options carry S2S redeem data, the handler builds an S2S
 * redeem event and hands it to the retry manager. Every callback reuses the constructor's
 * identifiers, and the impression data builder is filled in place.
 */
package com.unity3d.mediation

import android.app.Activity
import com.unity3d.mediation.instantiationservice.v1.proto.Enums
import com.unity3d.mediation.mediationadapter.AdNetwork
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardInfo
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdEventListener
import com.unity3d.mediation.mediationadapter.errors.MediationError
import com.unity3d.mediation.retrymanager.RetryManager
import com.unity3d.mediation.s2s.S2sCallbackHandler
import com.unity3d.mediation.s2s.S2sEventSender
import com.unity3d.mediation.s2s.S2sTrackingCallback
import com.unity3d.mediation.s2s.SendEventLambda
import com.unity3d.mediation.s2s.v1.proto.S2SAdNetwork
import com.unity3d.mediation.s2s.v1.proto.S2SEvents
import com.unity3d.mediation.tracking.AdTrackingInfo
import com.unity3d.mediation.tracking.BatchTracker
import com.unity3d.mediation.tracking.TrackingReporter
import com.unity3d.mediation.tracking.v2.proto.TrackingAdUnitFormat
import java.util.Date
import java.util.UUID

/**
 * The constructor values are sent unchanged with every tracking call below, so they must describe
 * the ad being shown.
 */
class RewardedAdCallbacks(
    private val rewardedAd: RewardedAd,
    private val showOptions: RewardedAdShowOptions?,
    private val showListener: IRewardedAdShowListener,
    private val adTracker: BatchTracker,
    private val eventTracker: TrackingReporter,
    private val s2sEventSender: S2sEventSender,
    private val adUnitId: String,
    private val adNetwork: AdNetwork?,
    private val placementId: String,
    private val impressionData: ImpressionData.Builder,
    private val waterfallInfo: AdTrackingInfo,
    private val sessionEnabled: Boolean,
    private val bundleId: String,
    private val usageType: Enums.UsageType,
    private val activity: Activity
) : RewardedAdEventListener {

    override fun onAdShown() {
        // runOnUiThread runs the listener call at once when already on the UI thread and otherwise
        // posts it; the tracking call below does not wait in either case.
        activity.runOnUiThread { showListener.onAdShown() }
        adTracker.queueReward(adUnitId, adNetwork, waterfallInfo, placementId, bundleId, usageType, 1)
    }

    override fun onAdClosed() {
        // The state is set before the listener call is dispatched, so the ad is already UNLOADED
        // by the time the listener runs.
        rewardedAd.stateHolder.setState(AdState.UNLOADED)
        activity.runOnUiThread { showListener.onAdClicked() }
        adTracker.queueClick(adUnitId, adNetwork, waterfallInfo, placementId, bundleId, usageType, 1)
    }

    override fun onAdShowFailed(error: MediationError, message: String) {
        rewardedAd.stateHolder.setState(AdState.UNLOADED)
        activity.runOnUiThread { showListener.onAdShowFailed(error, message) }
        // Failure detail goes to the event tracker rather than the batch tracker, tagged as
        // rewarded and carrying the waterfall's session id.
        eventTracker.trackErrorDetail(
            TrackingAdUnitFormat.AD_UNIT_FORMAT_REWARDED,
            placementId,
            waterfallInfo.sessionId,
            adUnitId,
            adNetwork,
            usageType,
            error,
            message
        )
    }

    override fun onAdClicked() {
        val runnable: Runnable
        if (sessionEnabled) {
            // Each call writes a new random session id and the current time, in milliseconds as a
            // decimal string, into the shared builder, replacing earlier values.
            val sessionId = UUID.randomUUID().toString()
            impressionData.sessionId = sessionId
            impressionData.timestamp = Date().time.toString()
            // build() runs when the runnable executes on the UI thread, so it reads the builder as
            // it is at that moment.
            runnable = Runnable { showListener.onAdImpression(impressionData.build()) }
        } else {
            // With sessions disabled, the listener receives null instead of impression data.
            runnable = Runnable { showListener.onAdImpression(null) }
        }
        activity.runOnUiThread(runnable)
        adTracker.queueFill(adUnitId, adNetwork, waterfallInfo, placementId, bundleId, usageType, 1)
    }

    override fun onRewardEarned(rewardInfo: RewardInfo) {
        // Tracking happens before any S2S work and before the listener call, so it is recorded
        // even if a cast below throws.
        adTracker.queueFailure(adUnitId, adNetwork, waterfallInfo, placementId, bundleId, usageType)
        eventTracker.trackAdEvent(placementId, waterfallInfo.sessionId, adNetwork, rewardInfo.type, rewardInfo.amount)

        // Runs only when the show options and their redeem data are both non-null; here it is that
        // redeem data, which supplies the user id and custom data.
        showOptions?.s2SRedeemData?.let {
            val waterfallId = waterfallInfo.waterfallId
            val instanceId = waterfallInfo.sessionId
            // These as-casts require the concrete handler and registry types; a mismatch throws
            // ClassCastException, which also skips the reward callback at the end.
            val callbackHandler = s2sEventSender as S2sCallbackHandler
            val endpointRegistry = callbackHandler.endpointRegistry as EndpointRegistry
            // A missing S2S entry gives null, which the emptiness check below handles.
            val s2sUrl = endpointRegistry.urls[Endpoints.Service.S2S] as String?
            // The redeem event is only sent when an S2S endpoint is configured
            if ((s2sUrl ?: "").isNotEmpty()) {
                // The fixed path is appended to the configured S2S base address. For example,
                // "https://s2s.example" gives "https://s2s.example/api/v1/events".
                val url = s2sUrl + "/api/v1/events"
                // setAdUnitId receives placementId, while the logging data below receives adUnitId
                // as the line item id.
                val eventBuilder = S2SEvents.S2SEvent.newBuilder()
                eventBuilder.setActionRedeemCallbacks()
                eventBuilder.setUserId(it.userId)
                eventBuilder.setCustomizedData(it.customData)
                eventBuilder.setAppId(callbackHandler.gameInfoService.gameId)
                eventBuilder.setAdUnitId(placementId)
                val loggingBuilder = S2SEvents.S2SEvent.LoggingData.newBuilder()
                // Listed networks map to the same-named S2S value and unlisted ones give UNKNOWN;
                // a null network gives null, which the elvis below turns into UNKNOWN, so null and
                // any unlisted network are both sent as UNKNOWN, while ADMOB is sent as ADMOB.
                val s2sAdNetwork = when (adNetwork) {
                    null -> null
                    AdNetwork.ADCOLONY -> S2SAdNetwork.ADCOLONY
                    AdNetwork.ADMOB -> S2SAdNetwork.ADMOB
                    AdNetwork.APPLOVIN -> S2SAdNetwork.APPLOVIN
                    AdNetwork.FACEBOOK -> S2SAdNetwork.FACEBOOK
                    AdNetwork.IRONSOURCE -> S2SAdNetwork.IRONSOURCE
                    AdNetwork.MOPUB -> S2SAdNetwork.MOPUB
                    AdNetwork.UNITY -> S2SAdNetwork.UNITY
                    AdNetwork.VUNGLE -> S2SAdNetwork.VUNGLE
                    AdNetwork.MINTEGRAL -> S2SAdNetwork.MINTEGRAL
                    AdNetwork.SNAPCHAT -> S2SAdNetwork.SNAPCHAT
                    else -> S2SAdNetwork.UNKNOWN
                }
                loggingBuilder.setAdNetwork(s2sAdNetwork ?: S2SAdNetwork.UNKNOWN)
                loggingBuilder.setWaterfallId(waterfallId)
                // The session id comes from the handler's session manager rather than from
                // waterfallInfo; a session or value of another type makes these casts throw.
                loggingBuilder.setSessionId(
                    (callbackHandler.sessionManager.session as com.google.android.gms.internal.consent_sdk.f).d as String
                )
                loggingBuilder.setInstanceId(instanceId)
                loggingBuilder.setLineItemId(adUnitId)
                loggingBuilder.setPlatformAndroid()
                eventBuilder.setLoggingData(loggingBuilder.build())
                // build() produces an immutable protobuf message, so every field must be set
                // before this point; the send task holds this event together with the full url.
                val event: S2SEvents.S2SEvent = eventBuilder.build()
                val sendTask = SendEventLambda(callbackHandler, event, url)
                val trackingCallback = S2sTrackingCallback()
                (callbackHandler.retryManager as RetryManager).execute(
                    sendTask,
                    "S2S_ACTION_REDEEM_CALLBACKS",
                    trackingCallback,
                    2
                )
            }
        }

        // This runs whether or not an S2S event was sent, and the listener sees the adapter's type
        // and amount unchanged.
        val adapterReward = RewardAdapter(rewardInfo)
        activity.runOnUiThread { showListener.onUserEarnedReward(adapterReward) }
    }

    override fun onAdDismissed() {
        // Unlike close and show failure, dismissal leaves the ad state unchanged.
        activity.runOnUiThread { showListener.onAdClosed() }
        adTracker.queueSkip(adUnitId, adNetwork, waterfallInfo, placementId, bundleId, usageType, 1)
    }

    /**
     * Exposes RewardInfo through IReward by passing type and amount straight through, with no
     * conversion.
     */
    class RewardAdapter(private val rewardInfo: RewardInfo) : IReward {
        override fun getType(): String = rewardInfo.type

        override fun getAmount(): String = rewardInfo.amount
    }
}
