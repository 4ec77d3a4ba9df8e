/*
 * Robolectric tests for the topic-wise screens. tapRow lays a list out, taps one row and returns
 * the intent it started; each test then checks that intent's target and extras. The second test is
 * driven by a table: for each screen it selects each bottom-bar item in turn and checks that a new
 * fragment of the expected class is shown, that the title was set, and, where a node is given,
 * that the first row opens FirebaseListActivity on that node.
 */
package com.syvitra.syvitra.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syvitra.syvitra.R;
import com.syvitra.syvitra.fragments.GeographyEnglishChapterFragment;
import com.syvitra.syvitra.fragments.GeographyHindiChapterFragment;
import com.syvitra.syvitra.fragments.GujaratOneTopicFragment;
import com.syvitra.syvitra.fragments.GujaratTopicsFragment;
import com.syvitra.syvitra.fragments.IndianGeographyFragment;
import com.syvitra.syvitra.fragments.KarnatakaOneTopicFragment;
import com.syvitra.syvitra.fragments.KarnatakaTopicsFragment;
import com.syvitra.syvitra.fragments.KeralaTopicsFragment;
import com.syvitra.syvitra.fragments.MaharashtraOneTopicwiseFragment;
import com.syvitra.syvitra.fragments.MaharashtraTopicwiseFragment;
import com.syvitra.syvitra.fragments.OneEnglishChapterFragment;
import com.syvitra.syvitra.fragments.OneHindiChapterFragment;
import com.syvitra.syvitra.fragments.WestBengalOneTopicwiseFragment;
import com.syvitra.syvitra.fragments.WestBengalTopicwiseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TopicScreensTest {

    /** Lays the list out and taps the row at position; returns the activity it started. */
    private static Intent tapRow(Activity activity, RecyclerView list, int position) {
        // A tall 8000 px frame binds enough rows for the positions used here; without a layout,
        // findViewHolderForAdapterPosition gives null and the row lookup below fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        View target = row.findViewById(R.id.dashboard_item_parent_layout);
        // TopicAdapter listens on the whole row, the state adapters on the inner layout.
        (target.hasOnClickListeners() ? target : row).performClick();
        // Takes the started intent off the shadow's queue, so each call sees only its own tap.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void topicWiseOpensTheTappedState() {
        TopicWise activity = Robolectric.buildActivity(TopicWise.class).setup().get();
        // Row 5 of the state list is West Bengal, passed on as selectedItem.
        Intent next = tapRow(activity, activity.findViewById(R.id.topicwise_itm), 5);

        assertEquals(WB_Topic_Wise.class.getName(), next.getComponent().getClassName());
        assertEquals("West Bengal", next.getStringExtra("selectedItem"));
    }

    @Test
    public void bottomItemsSwapFragmentAndTitleAndRowsOpenTheirNode() {
        // screen, then per item: menu id (0 = shown at start), fragment, title, first row's node
        Object[][] screens = {
                {Gujarat_Topic_Wise.class,
                        0, GujaratTopicsFragment.class, "Geo English", "set/eng/topicwise/Gujarat/Geomorphology",
                        R.id.menu_navigation_2, GujaratOneTopicFragment.class, "One English", "set/eng/onetopicwise/Gujarat/Teaching"},
                {Karnataka_Topic_Wise.class,
                        0, KarnatakaTopicsFragment.class, "Geo English", null,
                        R.id.menu_navigation_2, KarnatakaOneTopicFragment.class, "One English", "set/eng/onetopicwise/Karnataka/Teaching"},
                {Maharashtra_Topic_Wise.class,
                        0, MaharashtraTopicwiseFragment.class, "Geo English", null,
                        R.id.menu_navigation_2, MaharashtraOneTopicwiseFragment.class, "One English", null},
                {WB_Topic_Wise.class,
                        0, WestBengalTopicwiseFragment.class, "Geo English", null,
                        R.id.menu_navigation_2, WestBengalOneTopicwiseFragment.class, "One English", "set/eng/onetopicwise/WestBengal/Teaching"},
                {Net_Topic_Wise.class,
                        0, OneEnglishChapterFragment.class, "One English", "chapterwise/oneenglish/teachingeng",
                        R.id.menu_navigation_2, OneHindiChapterFragment.class, "One Hindi", null,
                        R.id.menu_navigation_3, GeographyEnglishChapterFragment.class, "Geo English", "chapterwise/geoenglish/geomorphologyeng",
                        R.id.menu_navigation_4, GeographyHindiChapterFragment.class, "Geo Hindi", null},
                {Kerala_Topic_Wise.class,
                        0, KeralaTopicsFragment.class, "English", "set/eng/topicwise/Kerala/Geomorphology",
                        R.id.menu_navigation_1, KeralaTopicsFragment.class, "English", null},
                {Geo_Sub_Topic_Wise.class,
                        0, IndianGeographyFragment.class, "English", "subtopic/english/Geography/Geomorphology",
                        R.id.menu_navigation_1, IndianGeographyFragment.class, "English", null},
        };
        // Each row of the table is one screen: screen[0] is its activity class, then four slots
        // for each item.
        for (Object[] screen : screens) {
            // The table holds classes as plain Object, so the cast to an activity class cannot be
            // checked.
            @SuppressWarnings("unchecked")
            AppCompatActivity activity = Robolectric.buildActivity(
                    (Class<? extends AppCompatActivity>) screen[0]).setup().get();
            BottomNavigationView nav = activity.findViewById(R.id.navigationViewEx);
            // Null at the start, so the first item's check only needs a fragment to be shown.
            Fragment before = null;
            // Steps four slots at a time. For Net_Topic_Wise, with 17 slots, i is 1, 5, 9 and 13,
            // and i / 4 + 1 gives items 1 to 4 for the messages.
            for (int i = 1; i < screen.length; i += 4) {
                // Id 0 marks the fragment the screen shows at start, so nothing is selected for
                // it.
                if ((int) screen[i] != 0) {
                    // Blanked, so the title check and a new fragment show the handler ran.
                    activity.setTitle("");
                    // For Kerala and Geo_Sub_Topic_Wise this selects the item already shown; the
                    // checks below still expect a new fragment and the title set again.
                    nav.setSelectedItemId((int) screen[i]);
                }
                // Fragment transactions run when the main looper runs, so the frame is read only
                // after idling.
                shadowOf(Looper.getMainLooper()).idle();
                Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.frameExpandable);
                String where = activity.getClass().getSimpleName() + " item " + (i / 4 + 1);
                // A new instance must be shown for every item, even where the class stays the
                // same.
                assertNotSame(where, before, shown);
                before = shown;
                assertSame(where, screen[i + 1], shown.getClass());
                assertEquals(where, screen[i + 2], activity.getTitle().toString());
                // A null node skips the tap, and that item's rows are not checked.
                if (screen[i + 3] != null) {
                    // The list is looked up in the fragment's own view, since every fragment uses
                    // the same list id.
                    Intent next = tapRow(activity, shown.requireView().findViewById(R.id.recyclerview_common), 0);
                    assertEquals(where, FirebaseListActivity.class.getName(), next.getComponent().getClassName());
                    assertEquals(where, screen[i + 3], next.getStringExtra("node"));
                }
            }
        }
    }
}
