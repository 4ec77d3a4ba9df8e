/*
 * Builds a one-column list of ten geography topics for GujaratTopicAdapter, pairing each display
 * title with a path under set/eng/topicwise/Gujarat. titles and subtopics stay parallel because
 * both are added to in the same step, so the adapter can match them by position.
 */
package com.syvitra.syvitra.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitra.syvitra.R;
import com.syvitra.syvitra.adapters.GujaratTopicAdapter;

import java.util.ArrayList;

public class GujaratTopicsFragment extends androidx.fragment.app.Fragment {
    /**
     * Kept as fields rather than locals, so the same lists carry across view recreations and must
     * be reset each time.
     */
    public final ArrayList<String> titles = new ArrayList<>();
    public final ArrayList<String> subtopics = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {

        View view = layoutInflater.inflate(R.layout.fragment_common_recycler, viewGroup, false);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerview_common);

        recyclerView.setAdapter(new GujaratTopicAdapter(getContext(), this.titles, this.subtopics));
        // A GridLayoutManager with span count 1 lays the rows out one per line, the same as a
        // vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 1));

        // Reset before filling; without it a recreated view on this instance would list 20 rows,
        // each topic twice.
        this.titles.clear();
        this.subtopics.clear();
        this.titles.add("Geomorphology");
        this.subtopics.add("set/eng/topicwise/Gujarat/Geomorphology");
        this.titles.add("Climatology");
        this.subtopics.add("set/eng/topicwise/Gujarat/Climate");
        this.titles.add("Oceanography");
        this.subtopics.add("set/eng/topicwise/Gujarat/Oceanography");
        this.titles.add("Geography of Environment");
        this.subtopics.add("set/eng/topicwise/Gujarat/Environment");
        // Trimmed display titles end in dots; the path segment, not the title, tells the entries
        // apart.
        this.titles.add("Population and Settlement...");
        this.subtopics.add("set/eng/topicwise/Gujarat/Population");
        this.titles.add("Economic Acti.. and Reg.. Dev..");
        this.subtopics.add("set/eng/topicwise/Gujarat/Economy");
        this.titles.add("Cultural, Social and Political...");
        this.subtopics.add("set/eng/topicwise/Gujarat/Culture");
        this.titles.add("Geographic Thought");
        this.subtopics.add("set/eng/topicwise/Gujarat/Thought");
        this.titles.add("Geographical Techniques");
        this.subtopics.add("set/eng/topicwise/Gujarat/Technique");
        this.titles.add("Geography of India");
        this.subtopics.add("set/eng/topicwise/Gujarat/India");

        return view;
    }
}
