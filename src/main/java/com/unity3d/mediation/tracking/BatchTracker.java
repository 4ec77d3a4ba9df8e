/*
 * Declares a queue-based event tracker: each queue method adds one event kind, simple ones with a
 * name and one string, network-aware ones with network, tracking info, an id, a reason, usage type
 * and usually an int outcome, while flush, retry and clear act on what was queued.
 */
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;

public interface BatchTracker {

    void queueSimple(String eventName, String eventValue);

    void queueValue(String eventName, String eventValue);

    void queueError(String eventName, String errorDetails);

    void queueLabel(String eventName, String labelValue);

    void queueTiming(String eventName, String timingValue);

    /**
     * queueClose takes a second network as a String, winningNetwork, besides the AdNetwork.
     */
    void queueClose(String eventName, AdNetwork network, AdTrackingInfo trackingInfo, String closeId, String winningNetwork, Enums.UsageType usageType, int outcome);

    /**
     * queueFailure is the only network-aware method here without an int outcome argument.
     */
    void queueFailure(String eventName, AdNetwork network, AdTrackingInfo trackingInfo, String failureId, String failureReason, Enums.UsageType usageType);

    /**
     * Argument order differs: here and in queueRequest the tracking info comes before the event
     * name, while the network-aware methods take the event name first.
     */
    void queueImpression(AdTrackingInfo trackingInfo, String eventName, String eventId,int outcome);

    void queueFill(String eventName, AdNetwork network, AdTrackingInfo trackingInfo, String fillId, String fillReason, Enums.UsageType usageType, int outcome);

    void queueRequest(AdTrackingInfo trackingInfo, String eventName, String eventId ,int outcome);

    void clear();

    void queueShow(String eventName, AdNetwork network, AdTrackingInfo trackingInfo, String showId, String showReason,  Enums.UsageType usageType, int outcome);

    void queueSkip(String eventName, AdNetwork network, AdTrackingInfo trackingInfo, String skipId, String skipReason, Enums.UsageType usageType, int outcome);

    void queueLoad(String eventName, AdNetwork network, AdTrackingInfo trackingInfo, String loadId, String loadReason, Enums.UsageType usageType, int outcome);

    void queueReward(String eventName, AdNetwork network, AdTrackingInfo trackingInfo, String rewardId, String rewardReason,Enums.UsageType usageType, int outcome);

    void queueClick(String eventName, AdNetwork network, AdTrackingInfo trackingInfo, String clickId, String clickReason, Enums.UsageType usageType, int outcome);

    void flush();

    void retry();
}
