/*
 * Shows a RecyclerView list of FirebaseListModel entries: an entry with a non-empty title renders
 * as a text card, and an entry whose title is null or empty renders as a native ad row. addAdSlots
 * puts blank models into the list at fixed gaps and refreshes the view. getItemViewType turns each
 * entry into view type 1 or 2, and onCreateViewHolder and onBindViewHolder build and fill the
 * matching holder. Card taps go to WebLinkClickListener, which opens the web page and then shows
 * the interstitial that the constructor starts loading. Ad rows fill the AdManager's shared
 * secondaryAds object with this row's views and start a load for the network that object names.
 */
package com.syvitra.syvitra.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinAdSize;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.syvitra.syvitra.R;
import com.syvitra.syvitra.models.FirebaseListModel;
import com.syvitra.syvitra.utils.AdManager;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.solodroid.ads.sdk.format.a0;
import com.solodroid.ads.sdk.format.b0;
import com.solodroid.ads.sdk.format.c0;
import com.solodroid.ads.sdk.format.d0;
import com.solodroid.ads.sdk.format.e0;
import com.solodroid.ads.sdk.format.f0;
import com.solodroid.ads.sdk.format.g0;
import com.solodroid.ads.sdk.format.h0;
import com.solodroid.ads.sdk.format.z;
import com.solodroid.ads.sdk.helper.AppLovinCustomEventBanner;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * WebLinkClickListener reads context and adManager through these public fields, so they must stay
 * set for as long as rows can be tapped.
 */
public final class FirebaseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final AdManager adManager;
    /**
     * Holds the caller's list itself, not a copy, so inserts made by addAdSlots also show up in
     * the caller's list.
     */
    public List<FirebaseListModel> items;

    /**
     * Looks up the three views once for each inflated firebase_list_item row, so binding only sets
     * text and a click listener.
     */
    public static final class FirebaseListViewHolder extends RecyclerView.ViewHolder {
        public final CardView cardView;
        public final TextView descriptionView;
        public final TextView titleView;

        public FirebaseListViewHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.post_title);
            this.descriptionView = itemView.findViewById(R.id.post_description);
            this.cardView = itemView.findViewById(R.id.parentLyt);
        }
    }

    /**
     * The cast throws ClassCastException if context is not an Activity. The interstitial starts
     * loading here, before any card tap calls showInterstitial on it.
     */
    public FirebaseListAdapter(Context context, ArrayList<FirebaseListModel> entries) {
        this.items = entries;
        this.context = context;
        this.adManager = new AdManager((Activity) context);
        this.adManager.loadInterstitial();
    }

    // Inserts an empty model (shown as a native ad) at position 2 and then every 8 items.
    public void addAdSlots(int itemCountPerPost, ArrayList<FirebaseListModel> entries) {
        // Replaces the current list with entries before inserting, so any slots added to an
        // earlier list are not carried over.
        this.items = entries;
        int start = 2;
        // Turns itemCountPerPost into the number of slots to add: one per full 8, and at least 1.
        // Start is 2 either way. Example: 20 gives 20 / 8 = 2 slots, size = 2 * 8 + 2 = 18, so i
        // takes 2 and 10 and stops at 18. Example: 5 gives 1 slot, size 10, so only index 2 gets
        // one.
        if (itemCountPerPost >= 8) {
            start = 2;
            itemCountPerPost = (itemCountPerPost / 8);
        } else {
            itemCountPerPost = 1;
        }
        int size = (itemCountPerPost * 8) + start;
        // A list with fewer than two entries gets no slots. With exactly two entries, index 2
        // equals the size, so the slot is appended at the end.
        if (this.items.size() >= 2) {
            // size is fixed before the loop, while items.size() is read again on each pass and
            // grows by one after every insert.
            for (int i = start; i < size && i <= this.items.size(); i += 8) {
                // Each insert shifts later items, so each index already counts the slots added
                // before it. add(i, ...) needs i to be no larger than the current size, so a slot
                // past the list's end is not added.
                this.items.add(i, new FirebaseListModel());
            }
        }
        // A full refresh is used because the list object itself was replaced, not just added to.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Ad slots count as rows here, so the count is the number of entries plus the slots
        // inserted.
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 (card) for a non-empty title, 2 (ad row) for a null or empty title, and 1 for
        // a null entry. onCreateViewHolder turns these numbers into holder classes.
        FirebaseListModel firebaseListModel = this.items.get(position);
        if (firebaseListModel != null) {
            if (firebaseListModel.getTitle() != null && !firebaseListModel.getTitle().equals("")) {
                return 1;
            }
            return 2;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class, picked in onCreateViewHolder from the view type, decides the branch. A
        // holder of any other class is left unbound.
        if (holder instanceof FirebaseListAdapter.FirebaseListViewHolder) {
            // The listener captures this model, not the position, so a tap opens the entry bound
            // here even if positions later shift. A rebind of a recycled holder sets a new
            // listener.
            FirebaseListModel model = this.items.get(position);
            ((FirebaseListAdapter.FirebaseListViewHolder) holder).titleView.setText(model.getTitle());
            ((FirebaseListAdapter.FirebaseListViewHolder) holder).descriptionView.setText(model.getDescription());
            ((FirebaseListAdapter.FirebaseListViewHolder) holder).cardView.setOnClickListener(
                    new WebLinkClickListener(this, model));
        } else if (holder instanceof h0) {
            // Every ad row shares the one secondaryAds object held by adManager. Each bind
            // overwrites its fields with this row's values and views, so only the row bound most
            // recently is referenced there.
            g0 secondaryAds = this.adManager.secondaryAds;
            secondaryAds.x = "1";
            secondaryAds.y = "admob";
            secondaryAds.z = "YOUR_ADMOB_NATIVE_AD_UNIT_ID";
            secondaryAds.A = "YOUR_FAN_NATIVE_PLACEMENT_ID";
            secondaryAds.B = 1;
            // All lookups below search this row's view. The containers whose visibility is read
            // later must exist in the view_native_ad_radio layout, since getVisibility is called
            // on them without a null check.
            secondaryAds.b = holder.itemView;
            secondaryAds.C = "radio";
            secondaryAds.c = secondaryAds.b.findViewById(R.id.native_ad_view_container);
            secondaryAds.e = secondaryAds.b.findViewById(R.id.admob_native_ad_container);
            secondaryAds.d = secondaryAds.b.findViewById(R.id.media_view);
            secondaryAds.f = secondaryAds.b.findViewById(R.id.background);
            secondaryAds.h = secondaryAds.b.findViewById(R.id.google_ad_manager_native_ad_container);
            secondaryAds.g = secondaryAds.b.findViewById(R.id.ad_manager_media_view);
            secondaryAds.i = secondaryAds.b.findViewById(R.id.ad_manager_background);
            secondaryAds.k = secondaryAds.b.findViewById(R.id.fan_native_ad_container);
            secondaryAds.l = secondaryAds.b.findViewById(R.id.startapp_native_ad_container);
            secondaryAds.m = secondaryAds.b.findViewById(R.id.startapp_native_image);
            secondaryAds.n = secondaryAds.b.findViewById(R.id.startapp_native_icon);
            secondaryAds.o = secondaryAds.b.findViewById(R.id.startapp_native_title);
            secondaryAds.p = secondaryAds.b.findViewById(R.id.startapp_native_description);
            secondaryAds.q = secondaryAds.b.findViewById(R.id.startapp_native_button);
            // setOnClickListener replaces any listener set on an earlier bind of this row, so
            // listeners do not stack up.
            secondaryAds.q.setOnClickListener(new z(secondaryAds));
            secondaryAds.r = secondaryAds.b.findViewById(R.id.startapp_native_background);
            secondaryAds.s = secondaryAds.b.findViewById(R.id.applovin_native_ad_container);
            secondaryAds.v = secondaryAds.b.findViewById(R.id.applovin_discovery_mrec_ad_container);
            // Maps the name in y to a branch number. An unknown name leaves -1, which matches no
            // case below, so nothing loads. With y set to "admob" above, network is 0.
            int network = -1;
            switch (secondaryAds.y) {
                case "admob":
                    network = 0;
                    break;
                case "fan":
                    network = 4;
                    break;
                case "unity":
                    network = 10;
                    break;
                case "startapp":
                    network = 5;
                    break;
                case "applovin":
                    network = 6;
                    break;
                case "applovin_max":
                    network = 7;
                    break;
                case "fan_bidding_admob":
                    network = 1;
                    break;
                case "google_ad_manager":
                    network = 2;
                    break;
                case "fan_bidding_ad_manager":
                    network = 3;
                    break;
                case "fan_bidding_applovin_max":
                    network = 8;
                    break;
                case "applovin_discovery":
                    network = 9;
                    break;
            }
            Activity activity = secondaryAds.a;

            // Every branch except case 4 first checks whether its container is already VISIBLE. If
            // it is, the branch only logs and sends no new request.
            switch (network) {
                case 0:
                case 1:
                    // Cases 0 and 1 both load through AdLoader with the id held in z and watch
                    // container e.
                    if (secondaryAds.e.getVisibility() != View.VISIBLE) {
                        new AdLoader.Builder(activity, secondaryAds.z).forNativeAd(new com.applovin.exoplayer2.e.b.c(secondaryAds, 6)).withAdListener(new a0(secondaryAds)).build().loadAd(com.solodroid.ads.sdk.util.b.a(activity, false));
                        break;
                    } else {
                        Log.d("AdNetwork", "AdMob Native Ad has been loaded");
                    }
                    break;
                case 2:
                case 3:
                    // Cases 2 and 3 both send a default AdManagerAdRequest and watch container h.
                    if (secondaryAds.h.getVisibility() != View.VISIBLE) {
                        new AdLoader.Builder(activity, "").forNativeAd(new androidx.core.app.d(secondaryAds, 8)).withAdListener(new b0(secondaryAds)).build().loadAd(new AdManagerAdRequest.Builder().build());
                        break;
                    } else {
                        Log.d("AdNetwork", "Ad Manager Native Ad has been loaded");
                    }
                    break;
                case 4:
                    // This branch has no visibility check, so each bind makes a new NativeAd with
                    // the id in A and stores it in j, replacing the one stored before.
                    NativeAd fanNativeAd = secondaryAds.j = new NativeAd(activity, secondaryAds.A);
                    c0 nativeAdListener = new c0(secondaryAds);
                    NativeAdBase.NativeLoadAdConfig loadAdConfig = fanNativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build();
                    secondaryAds.j.loadAd(loadAdConfig);
                    break;
                case 5:
                    // Asks StartApp for 3 ads with automatic bitmap download and primary image
                    // size 3. The same StartAppNativeAd instance is passed to d0 along with
                    // secondaryAds.
                    if (secondaryAds.l.getVisibility() != View.VISIBLE) {
                        StartAppNativeAd startAppNativeAd = new StartAppNativeAd(activity);
                        startAppNativeAd.loadAd(
                                new NativeAdPreferences()
                                        .setAdsNumber(3)
                                        .setAutoBitmapDownload(true)
                                        .setPrimaryImageSize(3),
                                new d0(secondaryAds, startAppNativeAd)
                        );
                        break;
                    } else {
                        Log.d("AdNetwork", "StartApp Native Ad has been loaded");
                    }
                    break;
                case 6:
                case 7:
                case 8:
                    // Cases 6 to 8 share one MaxNativeAdLoader, stored in t, with e0 set as its
                    // listener before any load starts. Each loadAd below is followed by return
                    // rather than break. Nothing follows the outer switch, so this ends the bind
                    // the same way.
                    if (secondaryAds.s.getVisibility() != View.VISIBLE) {
                        secondaryAds.t = new MaxNativeAdLoader("", activity);
                        secondaryAds.t.setNativeAdListener(new e0(secondaryAds));

                        int template = -1;
                        // C picks the layout. "medium" and "news" both use the news layout,
                        // "radio" and "small" both use the radio layout, and each video name has
                        // its own layout. With C set to "radio" above, template is 2.
                        switch (secondaryAds.C) {
                            case "medium":
                                template = 0;
                                break;
                            case "news":
                                template = 1;
                                break;
                            case "radio":
                                template = 2;
                                break;
                            case "small":
                                template = 3;
                                break;
                            case "video_large":
                                template = 4;
                                break;
                            case "video_small":
                                template = 5;
                                break;
                        }
                        MaxNativeAdViewBinder viewBinder;
                        switch (template) {
                            case 0:
                            case 1:
                                viewBinder = new MaxNativeAdViewBinder.Builder(R.layout.gnt_applovin_news_template_view)
                                        .setTitleTextViewId(R.id.title_text_view)
                                        .setBodyTextViewId(R.id.body_text_view)
                                        .setAdvertiserTextViewId(R.id.advertiser_textView)
                                        .setIconImageViewId(R.id.icon_image_view)
                                        .setMediaContentViewGroupId(R.id.media_view_container)
                                        .setOptionsContentViewGroupId(R.id.ad_options_view)
                                        .setCallToActionButtonId(R.id.cta_button)
                                        .build();
                                secondaryAds.t.loadAd(new MaxNativeAdView(viewBinder, activity));
                                return;
                            case 2:
                            case 3:
                                viewBinder = new MaxNativeAdViewBinder.Builder(R.layout.gnt_applovin_radio_template_view)
                                        .setTitleTextViewId(R.id.title_text_view)
                                        .setBodyTextViewId(R.id.body_text_view)
                                        .setAdvertiserTextViewId(R.id.advertiser_textView)
                                        .setIconImageViewId(R.id.icon_image_view)
                                        .setMediaContentViewGroupId(R.id.media_view_container)
                                        .setOptionsContentViewGroupId(R.id.ad_options_view)
                                        .setCallToActionButtonId(R.id.cta_button)
                                        .build();
                                secondaryAds.t.loadAd(new MaxNativeAdView(viewBinder, activity));
                                return;
                            case 4:
                                viewBinder = new MaxNativeAdViewBinder.Builder(R.layout.gnt_applovin_video_large_template_view)
                                        .setTitleTextViewId(R.id.title_text_view)
                                        .setBodyTextViewId(R.id.body_text_view)
                                        .setAdvertiserTextViewId(R.id.advertiser_textView)
                                        .setIconImageViewId(R.id.icon_image_view)
                                        .setMediaContentViewGroupId(R.id.media_view_container)
                                        .setOptionsContentViewGroupId(R.id.ad_options_view)
                                        .setCallToActionButtonId(R.id.cta_button)
                                        .build();
                                secondaryAds.t.loadAd(new MaxNativeAdView(viewBinder, activity));
                                return;
                            case 5:
                                viewBinder = new MaxNativeAdViewBinder.Builder(R.layout.gnt_applovin_video_small_template_view)
                                        .setTitleTextViewId(R.id.title_text_view)
                                        .setBodyTextViewId(R.id.body_text_view)
                                        .setAdvertiserTextViewId(R.id.advertiser_textView)
                                        .setIconImageViewId(R.id.icon_image_view)
                                        .setMediaContentViewGroupId(R.id.media_view_container)
                                        .setOptionsContentViewGroupId(R.id.ad_options_view)
                                        .setCallToActionButtonId(R.id.cta_button)
                                        .build();
                                secondaryAds.t.loadAd(new MaxNativeAdView(viewBinder, activity));
                                return;
                        }
                        // Reached only when template is still -1, meaning C matched none of the
                        // names, so the medium layout is the fallback.
                        viewBinder = new MaxNativeAdViewBinder.Builder(R.layout.gnt_applovin_medium_template_view)
                                .setTitleTextViewId(R.id.title_text_view)
                                .setBodyTextViewId(R.id.body_text_view)
                                .setAdvertiserTextViewId(R.id.advertiser_textView)
                                .setIconImageViewId(R.id.icon_image_view)
                                .setMediaContentViewGroupId(R.id.media_view_container)
                                .setOptionsContentViewGroupId(R.id.ad_options_view)
                                .setCallToActionButtonId(R.id.cta_button)
                                .build();
                        secondaryAds.t.loadAd(new MaxNativeAdView(viewBinder, activity));
                        return;
                    }
                    // Reached only when container s is already visible.
                    Log.d("AdNetwork", "AppLovin Native Ad has been loaded");
                    break;
                case 9:
                    // Builds an MREC AppLovinAdView and adds it into container v. Padding and
                    // background are set on v before loadNextAd runs.
                    if (secondaryAds.v.getVisibility() != View.VISIBLE) {
                        AdRequest.Builder builder = new AdRequest.Builder();
                        Bundle bundle = new Bundle();
                        bundle.putString("zone_id", "");
                        builder.addCustomEventExtrasBundle(AppLovinCustomEventBanner.class, bundle);
                        secondaryAds.w = new AppLovinAdView(AppLovinAdSize.MREC, activity);
                        // The load listener is set before loadNextAd, so the result of that load
                        // reaches f0.
                        secondaryAds.w.setAdLoadListener(new f0(secondaryAds));
                        secondaryAds.v.addView(secondaryAds.w);

                        int padding = activity.getResources().getDimensionPixelOffset(R.dimen.gnt_default_margin);
                        secondaryAds.v.setPadding(0, padding, 0, padding);
                        secondaryAds.v.setBackgroundResource(R.color.color_native_background_light);

                        secondaryAds.w.loadNextAd();
                        break;
                    } else {
                        Log.d("AdNetwork", "AppLovin Discovery Mrec Ad has been loaded");
                        break;
                    }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Types 1 and 2 come from getItemViewType. Any other value also gets the card layout. Type
        // 2 wraps view_native_ad_radio in h0, the class onBindViewHolder tests for.
        if (viewType == 1) {
            View itemView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.firebase_list_item, viewGroup, false);
            return new FirebaseListViewHolder(itemView);
        } else if (viewType == 2) {
            View nativeAdView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.view_native_ad_radio, viewGroup, false);
            return new h0(nativeAdView);
        } else {
            View itemView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.firebase_list_item, viewGroup, false);
            return new FirebaseListViewHolder(itemView);
        }
    }
}
