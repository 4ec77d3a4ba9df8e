/*
 * Fills a one-column list with ten geography topics for KarnatakaTopicAdapter, pairing each
 * on-screen title with a path under set/eng/topicwise/Karnataka. Position links the lists:
 * titles.get(i) and subtopics.get(i) describe the same row, and the paired adds below preserve
 * that.
 */
package com.syvitra.syvitra.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitra.syvitra.R;
import com.syvitra.syvitra.adapters.KarnatakaTopicAdapter;

import java.util.ArrayList;

public class KarnatakaTopicsFragment extends androidx.fragment.app.Fragment {

    /**
     * Kept on the fragment, so the contents outlive a destroyed view and need resetting when the
     * view is built again.
     */
    public final ArrayList<String> titles = new ArrayList<>();
    public final ArrayList<String> subtopics = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {

        View view = layoutInflater.inflate(R.layout.fragment_common_recycler, viewGroup, false);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerview_common);

        recyclerView.setAdapter(new KarnatakaTopicAdapter(getContext(), this.titles, this.subtopics));
        // Span count 1 gives one item per row in the default vertical orientation.
        recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 1));

        // Reset first; a recreated view would otherwise double the list from 10 to 20 entries.
        this.titles.clear();
        this.subtopics.clear();
        this.titles.add("Geomorphology");
        this.subtopics.add("set/eng/topicwise/Karnataka/Geomorphology");
        this.titles.add("Climatology");
        this.subtopics.add("set/eng/topicwise/Karnataka/Climate");
        this.titles.add("Oceanography");
        this.subtopics.add("set/eng/topicwise/Karnataka/Oceanography");
        this.titles.add("Geography of Environment");
        this.subtopics.add("set/eng/topicwise/Karnataka/Environment");
        this.titles.add("Population and Settlement...");
        this.subtopics.add("set/eng/topicwise/Karnataka/Population");
        // Abbreviated titles are for display only; the path segment identifies the topic.
        this.titles.add("Economic Acti.. and Reg.. Dev..");
        this.subtopics.add("set/eng/topicwise/Karnataka/Economy");
        this.titles.add("Cultural, Social and Political...");
        this.subtopics.add("set/eng/topicwise/Karnataka/Culture");
        this.titles.add("Geographic Thought");
        this.subtopics.add("set/eng/topicwise/Karnataka/Thought");
        this.titles.add("Geographical Techniques");
        this.subtopics.add("set/eng/topicwise/Karnataka/Technique");
        this.titles.add("Geography of India");
        this.subtopics.add("set/eng/topicwise/Karnataka/India");

        return view;
    }
}
