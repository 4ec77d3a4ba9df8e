// Stand-in for Unity Mediation: rewarded-ad show events.
package com.unity3d.mediation;

/**
 * Only the reward callback of Unity Mediation's show events.
 */
public interface IRewardedAdShowListener {
    void onUserRewarded(RewardedAd ad, IReward reward);
}
