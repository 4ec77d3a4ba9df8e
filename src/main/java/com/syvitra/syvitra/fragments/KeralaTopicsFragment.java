/*
 * Shows ten geography topics in a single-column list through KeralaTopicAdapter, each title tied
 * by position to a path under set/eng/topicwise/Kerala. Every title is added together with its
 * path, so after this method the two lists have equal length and matching order.
 */
package com.syvitra.syvitra.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitra.syvitra.R;
import com.syvitra.syvitra.adapters.KeralaTopicAdapter;

import java.util.ArrayList;

public class KeralaTopicsFragment extends androidx.fragment.app.Fragment {
    /**
     * Instance state of the fragment, reused whenever onCreateView runs again, which is why it is
     * cleared below.
     */
    public final ArrayList<String> titles = new ArrayList<>();
    public final ArrayList<String> subtopics = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {

        View view = layoutInflater.inflate(R.layout.fragment_common_recycler, viewGroup, false);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerview_common);

        // Given the lists before they hold anything; the ten pairs are added later in this method,
        // still before the view is returned.
        recyclerView.setAdapter(new KeralaTopicAdapter(getContext(), this.titles, this.subtopics));
        recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 1));

        // Clearing stops a second run on the same instance from appending the ten pairs again,
        // which would list 20 rows.
        this.titles.clear();
        this.subtopics.clear();
        this.titles.add("Geomorphology");
        this.subtopics.add("set/eng/topicwise/Kerala/Geomorphology");
        this.titles.add("Climatology");
        this.subtopics.add("set/eng/topicwise/Kerala/Climate");
        this.titles.add("Oceanography");
        this.subtopics.add("set/eng/topicwise/Kerala/Oceanography");
        this.titles.add("Geography of Environment");
        this.subtopics.add("set/eng/topicwise/Kerala/Environment");
        this.titles.add("Population and Settlement...");
        this.subtopics.add("set/eng/topicwise/Kerala/Population");
        this.titles.add("Economic Acti.. and Reg.. Dev..");
        this.subtopics.add("set/eng/topicwise/Kerala/Economy");
        this.titles.add("Cultural, Social and Political...");
        this.subtopics.add("set/eng/topicwise/Kerala/Culture");
        this.titles.add("Geographic Thought");
        this.subtopics.add("set/eng/topicwise/Kerala/Thought");
        this.titles.add("Geographical Techniques");
        this.subtopics.add("set/eng/topicwise/Kerala/Techniques");
        this.titles.add("Geography of India");
        this.subtopics.add("set/eng/topicwise/Kerala/India");

        return view;
    }
}
