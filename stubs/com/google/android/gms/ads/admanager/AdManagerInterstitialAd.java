// Stand-in for Google Mobile Ads: the Ad Manager full-screen ad; none is ever loaded here.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class AdManagerInterstitialAd extends InterstitialAd {}
