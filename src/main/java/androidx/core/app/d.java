/*
 * Implements two unrelated callbacks on one object, and each casts the stored target to the type
 * it needs. A navigation pick on a Karnataka_Topic_Wise screen swaps in a newly built fragment and
 * sets the title. A loaded native ad is styled and bound into the views of a g0. Whoever registers
 * an instance must pass the target that matches the callback it is used for, because a mismatch
 * only shows as a ClassCastException when the callback fires.
 */
package androidx.core.app;

import android.graphics.drawable.ColorDrawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.navigation.NavigationBarView;
import com.solodroid.ads.sdk.format.g0;
import com.syvitra.syvitra.R;
import com.syvitra.syvitra.activities.Karnataka_Topic_Wise;
import com.syvitra.syvitra.fragments.KarnatakaOneTopicFragment;
import com.syvitra.syvitra.fragments.KarnatakaTopicsFragment;

/**
 * Serves several callbacks; target must be the object the tag names. Tag 2: Karnataka_Topic_Wise's
 * bottom navigation; tag 8: the Ad Manager native row of a g0 ad format.
 */
public final class d implements NavigationBarView.OnItemSelectedListener, NativeAd.OnNativeAdLoadedListener {
    public final int tag;
    public final Object target;

    public d(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // The cast comes before the item check, so even an item that ends up unhandled needs a
        // Karnataka_Topic_Wise target.
        Karnataka_Topic_Wise activity = (Karnataka_Topic_Wise) this.target;
        switch (menuItem.getItemId()) {
            case R.id.menu_navigation_1:
                activity.showFragment(new KarnatakaTopicsFragment());
                activity.setTitle("Geo English");
                break;
            case R.id.menu_navigation_2:
                activity.showFragment(new KarnatakaOneTopicFragment());
                activity.setTitle("One English");
                break;
            default:
                // Any other item is reported as not handled.
                return false;
        }
        // Returning true lets NavigationBarView mark the picked item as selected.
        return true;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // adFormat.a below is the Context the background colour is resolved against, so it must
        // already be set when the ad arrives.
        g0 adFormat = (g0) this.target;
        // Styles and background go on before the ad is bound and the views are shown.
        ColorDrawable backgroundColor = new ColorDrawable(ContextCompat.getColor(adFormat.a, R.color.color_native_background_light));
        com.solodroid.ads.sdk.util.a styles = new com.solodroid.ads.sdk.util.a();
        styles.a = backgroundColor;
        adFormat.h.setStyles(styles);
        adFormat.i.setBackgroundResource(R.color.color_native_background_light);
        adFormat.g.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        adFormat.h.setNativeAd(nativeAd);
        adFormat.h.setVisibility(View.VISIBLE);
        adFormat.c.setVisibility(View.VISIBLE);
    }
}
