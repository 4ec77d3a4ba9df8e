/*
 * Checks that the course dashboard lists seven courses and that tapping one starts the list screen
 * with that course's title and data node. open builds the activity and drains the main looper, and
 * the test then lays the grid out by hand before reading its rows.
 */
package com.syvitra.syvitra.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitra.syvitra.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {
    private static DashboardActivity open() {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void listsTheSevenCoursesAndATapOpensOne() {
        DashboardActivity activity = open();
        RecyclerView grid = activity.findViewById(R.id.dashboardRecycler);
        // An explicit measure and layout binds the rows. The 4000 px height leaves room for all
        // seven, so none of the holders looked up below is null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 4000);

        assertEquals(7, grid.getAdapter().getItemCount());
        View first = grid.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Geo English", ((TextView) first.findViewById(R.id.course_title)).getText().toString());
        View last = grid.findViewHolderForAdapterPosition(6).itemView;
        assertEquals("Set English", ((TextView) last.findViewById(R.id.course_title)).getText().toString());

        // Position 2 is the third course, and its click carries both title and node as extras.
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FirebaseListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Geo Topic Wise", started.getStringExtra("title"));
        assertEquals("geotopicwise", started.getStringExtra("node"));
    }
}
