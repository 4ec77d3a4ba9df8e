/*
 * Implements a Firestore success listener and a topic-row click callback on one object. On
 * success, every document of the query result becomes a SliderModel appended to the HomeFragment's
 * sliders list, and a new SliderAdapter over that whole list is set on the slider view. A row tap
 * at position 0 starts Geo_Sub_Topic_Wise from SubTopic.
 */
package androidx.core.view.inputmethod;

import android.content.Intent;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.syvitra.syvitra.activities.Geo_Sub_Topic_Wise;
import com.syvitra.syvitra.activities.SubTopic;
import com.syvitra.syvitra.adapters.SliderAdapter;
import com.syvitra.syvitra.adapters.TopicAdapter;
import com.syvitra.syvitra.fragments.HomeFragment;
import com.syvitra.syvitra.models.SliderModel;

/**
 * Each method casts the single field target to its own type: a HomeFragment for the "Slider" snapshot,
 * a SubTopic for a row tap. Any other pairing fails with ClassCastException.
 */
public final class d implements OnSuccessListener, TopicAdapter.TopicClickCallback {
    public final Object target;

    public d(Object target) {
        this.target = target;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        HomeFragment fragment = (HomeFragment) this.target;
        // A fragment that has left its activity has no screen to show the slides on.
        if (!fragment.isAdded()) {
            return;
        }
        // One slide per document, in the snapshot's order; a missing field stays null.
        for (DocumentSnapshot document : ((QuerySnapshot) result).getDocuments()) {
            // Entries are appended and never cleared, so a second successful delivery shows the
            // earlier slides followed by the new ones.
            fragment.sliders.add(new SliderModel(document.getString("url"), document.getString("desc")));
        }
        // isAdded was checked above, so getActivity() refers to the host activity here.
        fragment.sliderView.setSliderAdapter(new SliderAdapter(fragment.getActivity(), fragment.sliders));
    }

    @Override
    public final void onItemClick(int position) {
        SubTopic activity = (SubTopic) this.target;
        // SubTopic lists one row, "Geography", at position 0; other positions open nothing.
        if (position == 0) {
            activity.startActivity(new Intent(activity, Geo_Sub_Topic_Wise.class));
        }
    }
}
