package com.applovin.exoplayer2.e.b;

import android.graphics.drawable.ColorDrawable;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.navigation.NavigationBarView;
import com.solodroid.ads.sdk.format.g0;
import com.syvitra.syvitra.R;
import com.syvitra.syvitra.activities.Gujarat_Topic_Wise;
import com.syvitra.syvitra.activities.WB_Topic_Wise;
import com.syvitra.syvitra.fragments.GujaratOneTopicFragment;
import com.syvitra.syvitra.fragments.GujaratTopicsFragment;
import com.syvitra.syvitra.fragments.WestBengalOneTopicwiseFragment;
import com.syvitra.syvitra.fragments.WestBengalTopicwiseFragment;

/**
 * Serves several callbacks; d_3 must be the object the tag b names. Tag 1: Gujarat_Topic_Wise's
 * bottom navigation; tag 2: WB_Topic_Wise's; tag 6: the AdMob native row of a g0 ad format.
 */
public final class c implements NavigationBarView.OnItemSelectedListener, NativeAd.OnNativeAdLoadedListener {
    public final int b;
    public final Object d_3;

    public c(Object action, int field) {
        this.b = field;
        this.d_3 = action;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id != R.id.menu_navigation_1 && id != R.id.menu_navigation_2) {
            // Any other item is reported as not handled.
            return false;
        }
        boolean topics = id == R.id.menu_navigation_1;
        if (this.b == 1) {
            Gujarat_Topic_Wise activity = (Gujarat_Topic_Wise) this.d_3;
            activity.showFragment(topics ? new GujaratTopicsFragment() : new GujaratOneTopicFragment());
            activity.setTitle(topics ? "Geo English" : "One English");
        } else {
            WB_Topic_Wise activity = (WB_Topic_Wise) this.d_3;
            activity.showFragment(topics ? new WestBengalTopicwiseFragment() : new WestBengalOneTopicwiseFragment());
            activity.setTitle(topics ? "Geo English" : "One English");
        }
        return true;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        g0 adFormat = (g0) this.d_3;
        // Styles and background go on before the ad is bound and the views are shown.
        ColorDrawable colorKey = new ColorDrawable(ContextCompat.getColor(adFormat.a, R.color.color_native_background_light));
        com.solodroid.ads.sdk.util.a styles = new com.solodroid.ads.sdk.util.a();
        styles.a = colorKey;
        adFormat.e.setStyles(styles);
        adFormat.f.setBackgroundResource(R.color.color_native_background_light);
        adFormat.d.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        adFormat.e.setNativeAd(nativeAd);
        // 0 is View.VISIBLE.
        adFormat.e.setVisibility(0);
        adFormat.c.setVisibility(0);
    }
}
