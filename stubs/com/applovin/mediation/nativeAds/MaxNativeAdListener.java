// Stand-in for AppLovin MAX: native-ad events; no ad arrives here, so none is sent.
package com.applovin.mediation.nativeAds;

public abstract class MaxNativeAdListener {}
