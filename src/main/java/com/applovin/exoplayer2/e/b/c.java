/*
 * Serves both bottom navigation and native-ad loading from one object. Navigation picks go to
 * Gujarat_Topic_Wise when the tag is 1 and to WB_Topic_Wise for every other tag, and each pick
 * gets a new fragment and a title. A loaded native ad is handed to a new n0 built on the same
 * target with tag 6.
 */
package com.applovin.exoplayer2.e.b;

import android.view.MenuItem;

import com.applovin.exoplayer2.callbacks.n0;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.navigation.NavigationBarView;
import com.syvitra.syvitra.R;
import com.syvitra.syvitra.activities.Gujarat_Topic_Wise;
import com.syvitra.syvitra.activities.WB_Topic_Wise;
import com.syvitra.syvitra.fragments.GujaratOneTopicFragment;
import com.syvitra.syvitra.fragments.GujaratTopicsFragment;
import com.syvitra.syvitra.fragments.WestBengalOneTopicwiseFragment;
import com.syvitra.syvitra.fragments.WestBengalTopicwiseFragment;

/**
 * Serves several callbacks; target must be the object the tag names. Tag 1: Gujarat_Topic_Wise's
 * bottom navigation; tag 2: WB_Topic_Wise's; tag 6: the AdMob native row of a g0 ad format.
 */
public final class c implements NavigationBarView.OnItemSelectedListener, NativeAd.OnNativeAdLoadedListener {
    public final int tag;
    public final Object target;

    public c(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        // The id check comes before any cast, so an unknown item returns false whatever the target
        // is.
        if (id != R.id.menu_navigation_1 && id != R.id.menu_navigation_2) {
            // Any other item is reported as not handled.
            return false;
        }
        // Only items 1 and 2 get here. Item 1 maps to the topic-wise fragment with "Geo English",
        // and item 2 to the one-topic fragment with "One English".
        boolean topics = id == R.id.menu_navigation_1;
        if (this.tag == 1) {
            Gujarat_Topic_Wise activity = (Gujarat_Topic_Wise) this.target;
            activity.showFragment(topics ? new GujaratTopicsFragment() : new GujaratOneTopicFragment());
            activity.setTitle(topics ? "Geo English" : "One English");
        } else {
            // Any tag other than 1 lands here, so a target that is not a WB_Topic_Wise fails with
            // ClassCastException.
            WB_Topic_Wise activity = (WB_Topic_Wise) this.target;
            activity.showFragment(topics ? new WestBengalTopicwiseFragment() : new WestBengalOneTopicwiseFragment());
            activity.setTitle(topics ? "Geo English" : "One English");
        }
        return true;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // Tag 6: the AdMob native row of a g0, filled as callbacks.n0 fills it.
        new n0(this.target, 6).onNativeAdLoaded(nativeAd);
    }
}
