// Stand-in for Unity Mediation: a rewarded ad; none is ever loaded here.
package com.unity3d.mediation;

/**
 * Has none of Unity Mediation's load or show methods.
 */
public class RewardedAd {}
