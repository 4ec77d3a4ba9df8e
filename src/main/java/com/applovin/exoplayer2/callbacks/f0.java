/*
 * Wraps a single target that serves as one of many callback types for ad, task, display and UI
 * events. Each method casts target and then acts on it. Navigation swaps in a geography fragment,
 * and a topic click opens a screen for each state. An AppLovin click is reported to a custom event
 * listener. SDK initialization drains an adapter's pending callbacks, and a slider load failure
 * shows a toast. No state lives here beyond the target.
 */
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.a.a;
import com.applovin.exoplayer2.a.b;
import android.content.Intent;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.applovin.exoplayer2.c.i;
import com.applovin.exoplayer2.i.d_2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.syvitra.syvitra.R;
import com.syvitra.syvitra.activities.Geo_Sub_Topic_Wise;
import com.syvitra.syvitra.activities.Gujarat_Topic_Wise;
import com.syvitra.syvitra.activities.Karnataka_Topic_Wise;
import com.syvitra.syvitra.activities.Kerala_Topic_Wise;
import com.syvitra.syvitra.activities.Maharashtra_Topic_Wise;
import com.syvitra.syvitra.activities.Net_Topic_Wise;
import com.syvitra.syvitra.activities.TopicWise;
import com.syvitra.syvitra.activities.WB_Topic_Wise;
import com.syvitra.syvitra.adapters.TopicAdapter;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.messaging.h0;
import com.solodroid.ads.sdk.helper.AppLovinCustomEventBanner;
import com.unity3d.mediation.mediationadapter.f;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Each interface method casts the single field target to its own type, so an instance only works for
 * the method matching what it was built with; any other call fails with ClassCastException.
 */
public final class f0 implements com.applovin.exoplayer2.l.p.a, i.a, com.applovin.exoplayer2.m.m.b.a, NavigationBarView.OnItemSelectedListener,
        TopicAdapter.TopicClickCallback, OnFailureListener,
        com.google.android.datatransport.runtime.synchronization.b.a, androidx.core.view.accessibility.d,
        OnCompleteListener, AppLovinAdClickListener, AppLovinSdk.SdkInitializationListener {
    public final Object target;

    public f0(Object target) {
        this.target = target;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        Geo_Sub_Topic_Wise activity = (Geo_Sub_Topic_Wise) this.target;
        // Only menu_navigation_1 is handled; returning false for other items leaves them
        // unselected in the bar.
        if (menuItem.getItemId() != R.id.menu_navigation_1) {
            return false;
        }
        com.syvitra.syvitra.fragments.IndianGeographyFragment fragment = new com.syvitra.syvitra.fragments.IndianGeographyFragment();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frameExpandable, fragment);
        // The back stack entry lets Back restore the earlier content of frameExpandable.
        transaction.addToBackStack(null);
        transaction.commit();
        activity.setTitle("English");
        return true;
    }

    @Override // com.applovin.sdk.AppLovinAdClickListener
    public final void adClicked(AppLovinAd appLovinAd) {
        CustomEventListener customEventListener = (CustomEventBannerListener) this.target;
        AppLovinCustomEventBanner.log(Log.DEBUG, "Banner clicked");
        // The click is reported as an ad open followed by leaving the application, in that order.
        customEventListener.onAdOpened();
        customEventListener.onAdLeftApplication();
    }

    @Override
    public final void onItemClick(int position) {
        TopicWise activity = (TopicWise) this.target;
        String topic = (String) activity.getStates().get(position);
        Class<?> activityClass;
        // The string switch compares with equals, so a null topic throws NullPointerException.
        switch (topic) {
            case "Kerala":
                activityClass = Kerala_Topic_Wise.class;
                break;
            case "West Bengal":
                activityClass = WB_Topic_Wise.class;
                break;
            case "NET":
                activityClass = Net_Topic_Wise.class;
                break;
            case "Karnataka":
                activityClass = Karnataka_Topic_Wise.class;
                break;
            case "Maharashtra":
                activityClass = Maharashtra_Topic_Wise.class;
                break;
            case "Gujarat":
                activityClass = Gujarat_Topic_Wise.class;
                break;
            // Any unlisted topic leaves activityClass null, so the click does nothing.
            default:
                activityClass = null;
                break;
        }
        if (activityClass != null) {
            Intent intent = new Intent(activity, activityClass);
            // The topic travels as the selectedItem extra: "Kerala" opens Kerala_Topic_Wise with
            // selectedItem "Kerala".
            intent.putExtra("selectedItem", topic);
            activity.startActivity(intent);
        }
    }

    @Override
    public final Object c() {
        // The store's k() result becomes this block's result.
        return ((com.google.android.datatransport.runtime.scheduling.persistence.c) this.target).k();
    }

    @Override // com.applovin.exoplayer2.l.p.a
    public final void invoke(Object listener) {
        a.m((b.a) this.target, (b) listener);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // The Intent goes to h0.b whether the task succeeded or failed.
        h0.b((Intent) this.target);
    }

    @Override
    public final void onDefaultDisplayChanged(Display display) {
        // Passes the target and new display to the static m.a.
        com.applovin.exoplayer2.m.m.a((com.applovin.exoplayer2.m.m) this.target, display);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exception) {
        Fragment fragment = (com.syvitra.syvitra.fragments.HomeFragment) this.target;
        // A short toast on the fragment's activity is the only failure handling; the exception is
        // not used.
        Toast.makeText(fragment.getActivity(), "Fail to load slider data..", Toast.LENGTH_SHORT).show();
    }

    @Override // com.applovin.sdk.AppLovinSdk.SdkInitializationListener
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        com.unity3d.mediation.applovinadapter.applovin.a adapter = (com.unity3d.mediation.applovinadapter.applovin.a) this.target;
        // Flag c is set before draining queue d, and b runs on each polled callback.
        adapter.c.set(Boolean.TRUE);
        while (true) {
            ConcurrentLinkedQueue<f> pending = adapter.d;
            // The loop rechecks isEmpty after each poll, so callbacks added while draining also
            // run. poll can still return null if another thread empties the queue between the
            // check and the poll, hence the null check.
            if (pending.isEmpty()) {
                // Flag b is cleared only once the queue is found empty.
                adapter.b.set(Boolean.FALSE);
                return;
            } else {
                f callback = pending.poll();
                if (callback != null) {
                    callback.b();
                }
            }
        }
    }

    /**
     * The buffer is cast to k before reaching the target's a, so a buffer of another type throws
     * ClassCastException.
     */
    @Override
    public final void releaseOutputBuffer(i buffer) {
        ((d_2) this.target).a((com.applovin.exoplayer2.i.k) buffer);
    }
}
