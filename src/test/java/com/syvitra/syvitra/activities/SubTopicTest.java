/*
 * Checks that the SubTopic screen shows one row and that tapping that row starts
 * Geo_Sub_Topic_Wise.
 */
package com.syvitra.syvitra.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitra.syvitra.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubTopicTest {

    @Test
    public void theGeographyRowOpensGeoSubTopicWise() {
        SubTopic activity = Robolectric.buildActivity(SubTopic.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.topicwise_itm);
        // setup alone has laid the list out, and exactly one row is attached.
        assertEquals(1, list.getChildCount());

        // The click goes to the row view itself, not to an inner layout.
        list.getChildAt(0).performClick();
        assertEquals(Geo_Sub_Topic_Wise.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
