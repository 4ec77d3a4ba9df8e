/*
 * Turns MainActivity's bottom-navigation picks into screens. bottom_home and bottom_notifications
 * replace the fragment through openFragment with a title and a node, while bottom_topic_wise and
 * bottom_sub_topic start TopicWise and SubTopic as activities of their own. A handled item returns
 * true so the bar marks it selected; any other id returns false.
 */
package com.syvitra.syvitra.activities;

import android.content.Intent;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;
import com.syvitra.syvitra.R;
import com.syvitra.syvitra.fragments.FirebaseListFragment;
import com.syvitra.syvitra.fragments.HomeFragment;

/**
 * MainActivity's bottom navigation. The target is cast to MainActivity, so an instance built with
 * another target fails with ClassCastException.
 */
public final class MainNavigationListener implements NavigationBarView.OnItemSelectedListener {
    public final Object target;

    public MainNavigationListener(Object target) {
        this.target = target;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // The cast runs before the switch, so even an unhandled id needs a MainActivity target.
        MainActivity activity = (MainActivity) this.target;
        switch (menuItem.getItemId()) {
            case R.id.bottom_home:
                // Home opens with an empty title and node, as at start.
                activity.openFragment(new HomeFragment(), "", "");
                break;
            case R.id.bottom_notifications:
                // FirebaseListFragment reads the "node" argument that openFragment sets.
                activity.openFragment(new FirebaseListFragment(), "Notifications", "notification");
                break;
            case R.id.bottom_topic_wise:
                // These two items start activities instead of calling openFragment, so
                // MainActivity's current fragment is left as it was.
                activity.startActivity(new Intent(activity, TopicWise.class));
                break;
            case R.id.bottom_sub_topic:
                activity.startActivity(new Intent(activity, SubTopic.class));
                break;
            default:
                // Any other item id is reported as not handled.
                return false;
        }
        return true;
    }
}
