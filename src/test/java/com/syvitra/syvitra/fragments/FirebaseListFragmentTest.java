/*
 * Checks that choosing Notifications on MainActivity's bottom bar shows FirebaseListFragment in
 * mainFrame. Its adapter is filled from the notification node of the data file that
 * MainActivityTest.useData names, and the titles must keep the order of that node's entries.
 */
package com.syvitra.syvitra.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syvitra.syvitra.R;
import com.syvitra.syvitra.activities.MainActivity;
import com.syvitra.syvitra.activities.MainActivityTest;
import com.syvitra.syvitra.adapters.FirebaseListAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirebaseListFragmentTest {
    /**
     * Clears the data path that useData set, so later tests in the same JVM do not read this file.
     */
    @After
    public void forgetData() {
        System.clearProperty("syvitra.data");
    }

    @Test
    public void theNotificationsItemListsTheNotificationNode() throws Exception {
        // Empty firestore data, and a notification node with two entries, n1 and n2, under
        // database.
        MainActivityTest.useData("{\"firestore\": {}, \"database\": {\"notification\": {"
                + "\"n1\": {\"title\": \"Exam dates\", \"url\": \"https://pages.example/n1\"},"
                + " \"n2\": {\"title\": \"Results\", \"url\": \"https://pages.example/n2\"}}}}");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigationView)).setSelectedItemId(R.id.bottom_notifications);
        // Runs the fragment transaction and the list load queued by the selection.
        shadowOf(Looper.getMainLooper()).idle();

        FirebaseListFragment fragment = (FirebaseListFragment)
                main.getSupportFragmentManager().findFragmentById(R.id.mainFrame);
        FirebaseListAdapter shown = (FirebaseListAdapter) fragment.recyclerView.getAdapter();
        // Items keep the node's order: n1 first, then n2.
        assertEquals("Exam dates", shown.items.get(0).getTitle());
        assertEquals("Results", shown.items.get(1).getTitle());
    }
}
