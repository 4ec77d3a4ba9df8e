// Stand-in for Unity Mediation: full-screen ad show events; none is sent here.
package com.unity3d.mediation;

/**
 * Declares none of Unity Mediation's show callbacks.
 */
public interface IInterstitialAdShowListener {}
