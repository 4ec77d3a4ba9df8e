/*
 * Bundles the bodies of unrelated callbacks: bottom-navigation switching between two topic
 * fragments, a consent-form step, a cursor row mapper, and provider-ready handlers that store a
 * fetched value. It also covers a listener dispatch, cancelling a scheduled future when a task
 * completes, styling and showing a loaded native ad, an auth success hook and a Unity token check.
 */
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.a.a;
import com.applovin.exoplayer2.a.b;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.syvitra.syvitra.R;
import com.syvitra.syvitra.activities.Maharashtra_Topic_Wise;
import com.syvitra.syvitra.fragments.HomeConsentCallback;
import com.syvitra.syvitra.fragments.HomeFragment;
import com.syvitra.syvitra.fragments.MaharashtraOneTopicwiseFragment;
import com.syvitra.syvitra.fragments.MaharashtraTopicwiseFragment;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.database.core.e;
import com.google.firebase.firestore.local.w0;
import com.google.firebase.firestore.util.j;
import com.solodroid.ads.sdk.format.g0;
import com.unity3d.ads.IUnityAdsTokenListener;

import java.util.concurrent.ScheduledFuture;

/**
 * One class serves many callback interfaces. Each method casts target to the one type it needs, so an
 * instance works only through the interface that matches the object it was built with.
 */
public final class n0 implements com.applovin.exoplayer2.l.p.a, NavigationBarView.OnItemSelectedListener, com.google.android.ump.c, com.google.firebase.inject.a.a_2, OnSuccessListener, j, OnCompleteListener, NativeAd.OnNativeAdLoadedListener, IUnityAdsTokenListener {
    /**
     * Only b() reads tag. Cases 0 to 2 and any value other than 3 all take the default branch.
     */
    public n0(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // A target that is not this activity throws ClassCastException here.
        Maharashtra_Topic_Wise activity = (Maharashtra_Topic_Wise) this.target;
        // Returning true marks the item as handled, so the bar shows it as selected. Unknown ids
        // return false and leave the current fragment and title in place.
        switch (menuItem.getItemId()) {
            case R.id.menu_navigation_1:
                activity.showFragment(new MaharashtraTopicwiseFragment());
                activity.setTitle("Geo English");
                break;
            case R.id.menu_navigation_2:
                activity.showFragment(new MaharashtraOneTopicwiseFragment());
                activity.setTitle("One English");
                break;
            default:
                return false;
        }
        return true;
    }

    @Override // com.google.android.ump.c
    public final void a() {
        // Tag 2: HomeFragment's consent-update success. The form loads and shows only when consent
        // is required; either way the step ends in HomeConsentCallback.
        HomeFragment homeFragment = (HomeFragment) this.target;
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(homeFragment.getActivity(),
                new HomeConsentCallback(homeFragment));
    }

    @Override
    public final Object apply(Object cursor) {
        // Column 0 is read as an int and column 1 as a blob. Both go to w0's j, and its result is
        // returned for the row.
        return ((w0) this.target).j(((Cursor) cursor).getInt(0), ((Cursor) cursor).getBlob(1));
    }

    @Override
    public final void b(com.google.firebase.inject.b valueProvider) {
        switch (this.tag) {
            case 0:
            case 1:
            case 2:
            default:
                // The provider's d is replaced and L and d.c run inside one lock on the provider.
                // Any other code synchronized on it therefore waits until all three steps finish.
                com.google.firebase.firestore.auth.b provider = (com.google.firebase.firestore.auth.b) this.target;
                synchronized (provider) {
                    provider.d = (com.google.firebase.auth.internal.a) valueProvider.get();
                    provider.L();
                    provider.d.c();
                }
                return;
            // Tag 3 stores the fetched value through set on the b field of the target.
            case 3:
                ((com.google.firebase.database.android.a) this.target).b.set((com.google.firebase.appcheck.interop.a) valueProvider.get());
                return;
        }
    }

    @Override
    public final void invoke(Object listener) {
        // Casts target to b.a and passes it with the listener to a.h.
        a.h((b.a) this.target, (b) listener);
    }

    /**
     * cancel(false) does not interrupt a run already in progress. Only a future that has not yet
     * started is stopped.
     */
    @Override
    public final void onComplete(Task task) {
        ((ScheduledFuture) this.target).cancel(false);
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        g0 adFormat = (g0) this.target;
        // The same light native colour is used for the style background and as the background
        // resource of f, so the two layers match.
        ColorDrawable backgroundColor = new ColorDrawable(ContextCompat.getColor(adFormat.a, R.color.color_native_background_light));
        com.solodroid.ads.sdk.util.a styles = new com.solodroid.ads.sdk.util.a();
        styles.a = backgroundColor;
        adFormat.e.setStyles(styles);
        adFormat.f.setBackgroundResource(R.color.color_native_background_light);
        // CENTER_CROP fills d's bounds and may crop the edges of the image.
        adFormat.d.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        adFormat.e.setNativeAd(nativeAd);
        // Visibility is set only after setNativeAd, once the view already holds the ad.
        adFormat.e.setVisibility(View.VISIBLE);
        adFormat.c.setVisibility(View.VISIBLE);
    }

    /**
     * The result is cast to com.google.firebase.auth.a, so a result of another type throws
     * ClassCastException before e's a runs with null.
     */
    @Override
    public final void onSuccess(Object result) {
        ((com.google.firebase.auth.a) result).getClass();
        ((e) ((com.google.firebase.database.core.n0.a) this.target)).a(null);
    }

    @Override
    public final void onUnityAdsTokenReady(String token) {
        com.unity3d.mediation.mediationadapter.d adapterCallback = (com.unity3d.mediation.mediationadapter.d) this.target;
        // Null and empty tokens are both reported as NO_TOKEN through b. Any other string is
        // passed unchanged to a.
        if (token == null || token.isEmpty()) {
            adapterCallback.b(com.unity3d.mediation.mediationadapter.errors.d.NO_TOKEN, "Unity returned a null or empty token.");
        } else {
            adapterCallback.a(token);
        }
    }

    public final int tag;

    public final Object target;
}
