/*
 * Checks the list screen that shows the entries under a data node, using JSON supplied per test
 * through MainActivityTest.useData. entry builds one record, data nests the records under
 * database/geo/maps, and open starts the activity with node geo/maps. open also drains the main
 * looper and lays the list out tall enough to bind every row. The tests cover ad rows among many
 * entries, a single entry's click-through and up navigation, and the offline dialog.
 */
package com.syvitra.syvitra.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitra.syvitra.R;
import com.syvitra.syvitra.adapters.FirebaseListAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
public class FirebaseListActivityTest {
    /**
     * The data path is a JVM-wide system property, so it is cleared after each test to keep one
     * test's data out of the next.
     */
    @After
    public void forgetData() {
        System.clearProperty("syvitra.data");
    }

    private static String entry(String key, String title) {
        // Title, description and url all derive from the arguments, so assertions can predict
        // them: entry("e1", "Only") gives the description About Only and a url ending in /e1.
        return "\"" + key + "\": {\"image\": \"\", \"title\": \"" + title + "\", \"description\": \"About "
                + title + "\", \"url\": \"https://pages.example/" + key + "\"}";
    }

    private static void data(String entries) throws Exception {
        // The nesting database, geo, maps matches the node geo/maps that open passes, so the
        // activity reads exactly these entries.
        MainActivityTest.useData("{\"database\": {\"geo\": {\"maps\": {" + entries + "}}}}");
    }

    private FirebaseListActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FirebaseListActivity.class)
                .putExtra("title", "Maps").putExtra("node", "geo/maps");
        FirebaseListActivity activity = Robolectric.buildActivity(FirebaseListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Laid out 8000 px tall so all 18 rows of the longest test are bound and each position has
        // a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);
        return activity;
    }

    private static String titleAt(FirebaseListActivity activity, int position) {
        // Only valid for content rows; the cast assumes the holder at that position is a
        // FirebaseListViewHolder.
        RecyclerView.ViewHolder holder = activity.recyclerView.findViewHolderForAdapterPosition(position);
        return ((FirebaseListAdapter.FirebaseListViewHolder) holder).titleView.getText().toString();
    }

    @Test
    public void sixteenEntriesShowInOrderWithAdRowsAtTwoAndTen() throws Exception {
        // Zero-padded keys: children come in key order.
        StringBuilder entries = new StringBuilder(entry("e01", "E01"));
        // Keys e02 to e16 follow e01. Two-digit padding keeps string order equal to numeric order,
        // since e10 would otherwise sort before e2.
        for (int i = 2; i <= 16; i++) {
            entries.append(",").append(entry(String.format("e%02d", i), String.format("E%02d", i)));
        }
        data(entries.toString());
        FirebaseListActivity activity = open();

        assertEquals("Maps", activity.getTitle().toString());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        // 16 entries plus two ad rows give 18. Positions 0 and 1 are E01 and E02, position 2 is an
        // ad, 3 to 9 are E03 to E09, 10 is the second ad, and 11 to 17 are E10 to E16. View type 2
        // marks the ad rows.
        assertEquals(18, activity.adapter.getItemCount());
        assertEquals("E02", titleAt(activity, 1));
        assertEquals(2, activity.adapter.getItemViewType(2));
        View adRow = activity.recyclerView.findViewHolderForAdapterPosition(2).itemView;
        assertTrue(adRow.findViewById(R.id.admob_native_ad_container) != null);
        assertEquals("E03", titleAt(activity, 3));
        assertEquals(2, activity.adapter.getItemViewType(10));
        assertEquals("E10", titleAt(activity, 11));
        assertEquals("E16", titleAt(activity, 17));
    }

    @Test
    public void oneEntryShowsWithoutAdRowAndOpensItsPage() throws Exception {
        // A key the model has no field for is passed over.
        data(entry("e1", "Only").replace("}", ", \"rank\": \"1\"}"));
        FirebaseListActivity activity = open();

        assertEquals(1, activity.adapter.getItemCount());
        // A single entry gets no ad row, and view type 1 is the content card.
        assertEquals(1, activity.adapter.getItemViewType(0));
        FirebaseListAdapter.FirebaseListViewHolder card = (FirebaseListAdapter.FirebaseListViewHolder)
                activity.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("About Only", card.descriptionView.getText().toString());

        card.cardView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Only", started.getStringExtra("name"));
        assertEquals("https://pages.example/e1", started.getStringExtra("url"));

        // The toolbar's home button finishes the activity instead of starting another.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineShowsDialogWhileTheListStillLoads() throws Exception {
        data(entry("e1", "Only"));
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the activity shows its offline dialog, yet the list is still
        // filled from the data.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        FirebaseListActivity activity = open();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No Internet Connection",
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(1, activity.adapter.getItemCount());

        // The positive button closes the activity; idling runs the work posted by the click before
        // the check.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
