/*
 * Sets up and drives ad networks for one Activity. initAds starts the SDK picked by a hardcoded
 * primary network name and, when a flag equals "1", a second one. loadBanner builds and loads a
 * banner into the layout container tied to its own hardcoded network name. loadInterstitial
 * configures a fresh interstitial helper and stores it in a field, and showInterstitial later
 * reads that stored helper and shows an ad on a call counter. Each method picks its branch with a
 * string switch, so a name with no matching case runs no network code, only the log lines.
 */
package com.syvitra.syvitra.utils;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.exoplayer2.b.f0;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.syvitra.syvitra.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.solodroid.ads.sdk.format.c;
import com.solodroid.ads.sdk.format.d;
import com.solodroid.ads.sdk.format.e;
import com.solodroid.ads.sdk.format.g0;
import com.solodroid.ads.sdk.format.j;
import com.solodroid.ads.sdk.format.m;
import com.solodroid.ads.sdk.format.n;
import com.solodroid.ads.sdk.format.o;
import com.solodroid.ads.sdk.format.p;
import com.solodroid.ads.sdk.format.q;
import com.solodroid.ads.sdk.format.r;
import com.solodroid.ads.sdk.format.v;
import com.solodroid.ads.sdk.format.w;
import com.solodroid.ads.sdk.helper.AppLovinCustomEventBanner;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.mediation.InitializationConfiguration;
import com.unity3d.mediation.UnityMediation;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public final class AdManager
{
	/**
	 * Passed to every SDK call and findViewById below; its current layout must hold the container
	 * ids that loadBanner looks up.
	 */
	public final Activity activity;
	/**
	 * Not final because loadInterstitial replaces it. showInterstitial reads whichever instance is
	 * current, so the counter lives in that instance and restarts from a new instance's value
	 * after each reload.
	 */
	public v interstitialAds;
	public final g0 secondaryAds;

	public AdManager(Activity activity)
	{
		this.activity = activity;
		this.interstitialAds = new v( activity);
		this.secondaryAds = new g0( activity);
	}

	/**
	 * With the values set here, the primary name "admob" runs the first case, while the second
	 * name "fan" has no case in the second switch. The backup pass therefore only logs.
	 */
	public void initAds()
	{
		e ads = new e( activity);
		ads.a = "1";
		ads.b = "admob";
		ads.c = "fan";
		ads.d = false;
		// The fields are assigned just above, so the string switch never sees null here; "admob"
		// falls into the first group of labels.
		switch(ads.b)
		{
			case "admob":
			case "google_ad_manager":
			case "fan_bidding_admob":
			case "fan_bidding_ad_manager":
				MobileAds.initialize( activity, new com.solodroid.ads.sdk.format.a());
				com.solodroid.ads.sdk.helper.b.b( activity, ads.d);
				break;
			case "fan":
				com.solodroid.ads.sdk.helper.b.b( activity, ads.d);
				break;
			case "unity":
				UnityMediation.initialize(InitializationConfiguration.builder()
												  .setGameId("")
												  .setInitializationListener( new c(ads))
												  .build());
				break;
			case "applovin_max":
			case "applovin":
			case "fan_bidding_applovin_max":
				AppLovinSdk.getInstance( activity).setMediationProvider("max");
				AppLovinSdk.getInstance( activity).initializeSdk(configuration -> {});
				com.solodroid.ads.sdk.helper.b.a( activity);
				break;
			case "applovin_discovery":
				AppLovinSdk.initializeSdk( activity);
				break;
			case "ironsource":
			case "fan_bidding_ironsource":
				IronSource.setUserId(IronSource.getAdvertiserId( activity));
				IronSource.init( activity, "");
				break;
			case "startapp":
				StartAppSDK.init( activity, "0", false);
				StartAppSDK.setTestAdsEnabled(ads.d);
				StartAppAd.disableSplash();
				StartAppSDK.setUserConsent( activity, "pas", System.currentTimeMillis(), true);
				break;
		}
		Log.d("AdNetwork", "["+ads.b+"] is selected as Primary Ads");
		// The second pass runs only when ads.a equals the string "1"; any other value skips both
		// the backup switch and its log line.
		if (ads.a.equals("1")) {
			// Same labels as the primary switch except "fan", so a backup name of "fan" matches
			// nothing and no SDK is started for it.
			switch (ads.c) {
				case "admob":
				case "google_ad_manager":
				case "fan_bidding_admob":
				case "fan_bidding_ad_manager":
					MobileAds.initialize(activity, new com.solodroid.ads.sdk.format.b());
					com.solodroid.ads.sdk.helper.b.a(activity);
					break;
				case "unity":
					UnityMediation.initialize(InitializationConfiguration.builder()
													  .setGameId("")
													  .setInitializationListener(new d(ads))
													  .build());
					break;
				case "applovin_max":
				case "applovin":
				case "fan_bidding_applovin_max":
					AppLovinSdk.getInstance(activity).setMediationProvider("max");
					AppLovinSdk.getInstance(activity).initializeSdk(configuration -> {});
					com.solodroid.ads.sdk.helper.b.a(activity);
					break;
				case "applovin_discovery":
					AppLovinSdk.initializeSdk(activity);
					break;
				case "ironsource":
				case "fan_bidding_ironsource":
					IronSource.setUserId(IronSource.getAdvertiserId(activity));
					IronSource.init(activity, "");
					break;
				case "startapp":
					StartAppSDK.init(activity, "0", false);
					StartAppSDK.setTestAdsEnabled(ads.d);
					StartAppAd.disableSplash();
					StartAppSDK.setUserConsent(activity, "pas", System.currentTimeMillis(), true);
					break;
			}
			Log.d("AdNetwork","[" + ads.c + "] is selected as Backup Ads");
		}
	}

	/**
	 * Only the case matching ads.i runs. With "admob" set here, only the AdMob container is used,
	 * and the ids and flags for the other networks go unread on this path.
	 */
	public void loadBanner()
	{
		j ads = new j( activity);
		ads.h = "1";
		ads.i = "admob";
		ads.j = "fan";
		ads.k = "YOUR_ADMOB_BANNER_AD_UNIT_ID";
		ads.l = "YOUR_FAN_BANNER_PLACEMENT_ID";
		ads.m = R.id.adBanner;
		ads.n = false;
		switch(ads.i)
		{
			case "admob":
			case "fan_bidding_admob":
				// findViewById returns null when the current layout lacks this id, and the post
				// call on the next line would then throw a NullPointerException.
				final FrameLayout adContainerView = activity.findViewById(R.id.admob_banner_view_container);
				// post queues the runnable on the view's UI-thread message queue, so the banner
				// work runs after this method returns rather than inside it.
				adContainerView.post(new com.applovin.exoplayer2.b.e0(ads, 6, adContainerView));
				Log.d("AdNetwork", ads.i + " Banner Ad unit Id : " + ads.k);
				break;
			case "google_ad_manager":
			case "fan_bidding_ad_manager":
				FrameLayout gAMAdContainerView = activity.findViewById(R.id.google_ad_banner_view_container);
				gAMAdContainerView.post(new f0(ads, 8, gAMAdContainerView));
				break;
			case "fan":
				// The FAN view is kept in ads.d before it is added to the container, so the
				// listener built below reaches the same instance through ads.
				ads.d = new AdView(activity, ads.l, AdSize.BANNER_HEIGHT_50);
				RelativeLayout relativeLayout = activity.findViewById(R.id.fan_banner_view_container);
				relativeLayout.addView(ads.d);
				AdView.AdViewLoadConfig loadAdConfig = ads.d.buildLoadAdConfig().withAdListener(new m(ads, relativeLayout)).build();
				ads.d.loadAd(loadAdConfig);
				break;
			case "startapp":
				relativeLayout = activity.findViewById(R.id.startapp_banner_view_container);
				Banner startAppBanner = new Banner( activity, new n(ads, relativeLayout));
				relativeLayout.addView(startAppBanner);
				break;
			case "unity":
				relativeLayout = activity.findViewById(R.id.unity_banner_view_container);
				BannerView bottomBanner = new BannerView( activity, "", new UnityBannerSize(320, 50));
				bottomBanner.setListener(new o(ads, relativeLayout));
				relativeLayout.addView(bottomBanner);
				bottomBanner.load();
				Log.d("AdNetwork", ads.i + " Banner Ad unit Id : " );
				break;
			case "applovin_max":
			case "applovin":
			case "fan_bidding_applovin_max":
				relativeLayout = activity.findViewById(R.id.applovin_banner_view_container);
				MaxAdView adView = new MaxAdView("", activity);
				adView.setListener(new p(ads, relativeLayout));
				// The banner height is read in pixels from a dimension resource. Its width matches
				// the parent container.
				int heightPx = activity.getResources().getDimensionPixelSize(R.dimen.applovin_banner_height);
				adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx));
				// ads.n is false above, so this path picks the light background color.
				if (ads.n) {
					adView.setBackgroundColor(activity.getResources().getColor(R.color.color_native_background_dark));
				} else {
					adView.setBackgroundColor(activity.getResources().getColor(R.color.color_native_background_light));
				}
				relativeLayout.addView(adView);
				adView.loadAd();
				Log.d("AdNetwork", ads.i + " Banner Ad unit Id : " );
				break;
			case "applovin_discovery":
				relativeLayout = activity.findViewById(R.id.applovin_discovery_banner_view_container);
				AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
				Bundle customEvent = new Bundle();
				customEvent.putString("zone_id", "");
				adRequestBuilder.addCustomEventExtrasBundle(AppLovinCustomEventBanner.class, customEvent);
				AppLovinAdSize adSize;
				// Tablets get the leaderboard size; every other device gets the standard banner
				// size.
				if (AppLovinSdkUtils.isTablet (activity)) {
					adSize = AppLovinAdSize.LEADER;
				} else {
					adSize = AppLovinAdSize.BANNER;
				}
				ads.e = new AppLovinAdView(adSize, activity);
				ads.e.setAdLoadListener(new q(ads, relativeLayout));
				relativeLayout.addView(ads.e);
				ads.e.loadNextAd();
				break;
			case "fan_bidding_ironsource":
			case "ironsource":
				ads.f = activity.findViewById(R.id.ironsource_banner_view_container);
				ads.g = IronSource.createBanner( activity, ISBannerSize.BANNER);
				FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
				ads.f.addView(ads.g, 0, layoutParams);
				// When createBanner yields null, the listener and load call are skipped and only a
				// log line records it.
				if (ads.g != null) {
					ads.g.setBannerListener(new r(ads));
					IronSource.loadBanner(ads.g, "");
				} else {
					Log.d("AdNetwork", "IronSource.createBanner returned null");
				}
				break;
		}
		Log.d("AdNetwork", "Banner Ad is enabled");
	}

	/**
	 * Builds a new helper on every call and fills its network names and unit ids before anything
	 * else reads it.
	 */
	public void loadInterstitial()
	{
		v ads = new v( activity);
		ads.l = "1";
		ads.m = "admob";
		ads.n = "fan";
		ads.o = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";
		ads.p = "YOUR_FAN_INTERSTITIAL_PLACEMENT_ID";
		// The field is replaced only after ads.b() returns, so showInterstitial never picks up a
		// half-filled instance from this method.
		ads.b();
		interstitialAds = ads;
	}

	/**
	 * Reads the fields that loadInterstitial sets; without a prior loadInterstitial call, their
	 * values come only from the constructor's instance.
	 */
	public void showInterstitial()
	{
		v ads = interstitialAds;
		// An interstitial is shown once every 4 calls
		ads.q = 4;
		if (ads.l.equals("1")) {
			// Trace: with the counter at 4 the ad branch runs and the counter resets to 1; the
			// next three calls raise it to 2, 3 and 4, and the fourth call shows again.
			if (ads.k == ads.q) {
				switch (ads.m) {
					case "admob":
					case "fan_bidding_admob":
						if (ads.b_4 != null) {
							ads.b_4.show( ads.a);
							Log.d("AdNetwork", "admob interstitial not null");
						} else {
							ads.c();
							Log.d("AdNetwork", "admob interstitial null");
						}
						break;
					case "google_ad_manager":
					case "fan_bidding_ad_manager":
						if (ads.c != null) {
							ads.c.show( ads.a);
							Log.d("AdNetwork", "ad manager interstitial not null");
						} else {
							ads.c();
							Log.d("AdNetwork", "ad manager interstitial null");
						}
						break;
					case "fan":
						if (ads.d != null && ads.d.isAdLoaded()) {
							ads.d.show();
							Log.d("AdNetwork", "fan interstitial not null");
						} else {
							ads.c();
							Log.d("AdNetwork", "fan interstitial null");
						}
						break;
					case "unity":
						// Unlike the other branches, this one calls show with no null or readiness
						// check.
						ads.f.show(new w(ads));
						break;
					case "applovin_max":
					case "applovin":
					case "fan_bidding_applovin_max":
						if (ads.g != null && ads.g.isReady()) {
							Log.d("AdNetwork", "ready : " + ads.k);
							ads.g.showAd();
							Log.d("AdNetwork", "show ad");
						} else {
							// When the ad is missing or not ready, ads.c() runs instead of a show,
							// and the counter still resets below.
							ads.c();
						}
						break;
					case "applovin_discovery":
						// A null ads.h skips the show with no fallback call and no log.
						if (ads.h != null) {
							ads.h.showAndRender(ads.i);
						}
						break;
					case "fan_bidding_ironsource":
					case "ironsource":
						if (IronSource.isInterstitialReady()) {
							IronSource.showInterstitial("");
						} else {
							ads.c();
						}
						break;
					case "startapp":
						if (ads.e != null) {
							ads.e.showAd();
							Log.d("AdNetwork", "startapp interstitial not null [counter] : " + ads.k);
						} else {
							ads.c();
							Log.d("AdNetwork", "startapp interstitial null");
						}
						break;
				}
				// The reset happens whatever the branch did, so a missed or fallback show still
				// uses up this turn of the counter.
				ads.k = 1;
			} else {
				ads.k = ads.k + 1;
			}
			Log.d("AdNetwork", "Current counter : " + ads.k);
		}
	}
}
