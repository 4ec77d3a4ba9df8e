// Stand-in for the solodroid ads helper library: an interstitial: its settings, the per-network ads
// and the show counter that AdManager.loadInterstitial/showInterstitial set and read. No network
// serves an ad here: the loads do nothing and the ad fields stay null.
package com.solodroid.ads.sdk.format;

import android.app.Activity;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.startapp.sdk.adsbase.StartAppAd;

public final class v {
    public final Activity a;
    public InterstitialAd b_4;
    public AdManagerInterstitialAd c;
    public com.facebook.ads.InterstitialAd d;
    public StartAppAd e;
    public com.unity3d.mediation.InterstitialAd f;
    public MaxInterstitialAd g;
    public AppLovinInterstitialAdDialog h;
    public AppLovinAd i;
    /** Show counter: starts at 1, and the call that finds it equal to q shows. */
    public int k = 1;
    /** "1" when interstitials are on. */
    public String l;
    /** Primary network key. */
    public String m;
    /** Backup network key. */
    public String n;
    /** AdMob interstitial unit id. */
    public String o;
    /** Audience Network placement id. */
    public String p;
    /** Show interval. */
    public int q;

    public v(Activity activity) {
        this.a = activity;
    }

    /** The primary network's load. */
    public void b() {}

    /** The backup network's load, taken when the primary network has nothing ready. */
    public void c() {}
}
