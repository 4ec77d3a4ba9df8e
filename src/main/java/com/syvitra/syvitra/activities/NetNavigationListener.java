/*
 * Handles picks on Net_Topic_Wise's bottom bar by casting the target to that activity, showing a
 * newly built chapter fragment and setting its title. Items 1 to 4 give One English, One Hindi,
 * Geo English and Geo Hindi, in that order. Each pick builds a new fragment, so no instance is
 * reused between picks. A handled pick returns true, so the bar marks it selected.
 */
package com.syvitra.syvitra.activities;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;
import com.syvitra.syvitra.R;
import com.syvitra.syvitra.fragments.GeographyEnglishChapterFragment;
import com.syvitra.syvitra.fragments.GeographyHindiChapterFragment;
import com.syvitra.syvitra.fragments.OneEnglishChapterFragment;
import com.syvitra.syvitra.fragments.OneHindiChapterFragment;

/**
 * Bottom navigation of Net_Topic_Wise: each item swaps in one of the four chapter lists and sets
 * the title to match.
 */
public final class NetNavigationListener implements NavigationBarView.OnItemSelectedListener {
    public final Object target;

    public NetNavigationListener(Object target) {
        this.target = target;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // The cast comes before the switch, so even an unknown item fails if the target is not a
        // Net_Topic_Wise.
        Net_Topic_Wise activity = (Net_Topic_Wise) this.target;
        switch (menuItem.getItemId()) {
            case R.id.menu_navigation_1:
                activity.showFragment(new OneEnglishChapterFragment());
                activity.setTitle("One English");
                break;
            case R.id.menu_navigation_2:
                activity.showFragment(new OneHindiChapterFragment());
                activity.setTitle("One Hindi");
                break;
            case R.id.menu_navigation_3:
                activity.showFragment(new GeographyEnglishChapterFragment());
                activity.setTitle("Geo English");
                break;
            case R.id.menu_navigation_4:
                activity.showFragment(new GeographyHindiChapterFragment());
                activity.setTitle("Geo Hindi");
                break;
            default:
                // Unknown items are reported as not handled.
                return false;
        }
        return true;
    }
}
