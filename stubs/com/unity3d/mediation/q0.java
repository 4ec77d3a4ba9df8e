// Stand-in for Unity Mediation: a rewarded ad being shown, with the listener its show events go to.
package com.unity3d.mediation;

public final class q0 {
    public RewardedAd c;
    public IRewardedAdShowListener f_3;
}
