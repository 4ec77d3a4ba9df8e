// Stand-in for Unity Mediation: the reward of a rewarded ad.
package com.unity3d.mediation;

/**
 * Lacks Unity Mediation's getType and getAmount.
 */
public interface IReward {}
