/*
 * Presents ten geography topics as a single-column list using WbTopicAdapter, pairing each title
 * with a path under set/eng/topicwise/WestBengal. onCreateView inflates the shared recycler
 * layout, sets the adapter and layout manager, clears and refills the paired lists, and returns
 * the root. Titles match the Maharashtra topicwise list; only the region segment of each path
 * differs.
 */
package com.syvitra.syvitra.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitra.syvitra.R;
import com.syvitra.syvitra.adapters.WbTopicAdapter;

import java.util.ArrayList;

public class WestBengalTopicwiseFragment extends Fragment {
    /**
     * Parallel to subtopics by position; insert or remove a topic in both lists at the same
     * index.
     */
    public final ArrayList<String> titles = new ArrayList<>();
    /**
     * Paths end in keywords, not titles: index 6 "Cultural, Social and Political..." maps to
     * "Culture", and index 8 "Geographical Techniques" maps to "Technique".
     */
    public final ArrayList<String> subtopics = new ArrayList<>();

    /**
     * Final, so subclasses cannot change it; it runs for each new view of this instance.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_recycler,
                container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview_common);
        // The adapter receives the empty lists; they are filled below in the same call.
        WbTopicAdapter adapter = new WbTopicAdapter(getContext(), titles, subtopics);
        recyclerView.setAdapter(adapter);
        // One span, so each row takes the full width.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(view.getContext(), 1);
        recyclerView.setLayoutManager(layoutManager);

        // Emptied first, so a view recreated on this instance lists each entry once.
        titles.clear();
        subtopics.clear();
        titles.add("Geomorphology");
        subtopics.add("set/eng/topicwise/WestBengal/Geomorphology");

        titles.add("Climatology");
        subtopics.add("set/eng/topicwise/WestBengal/Climate");

        titles.add("Oceanography");
        subtopics.add("set/eng/topicwise/WestBengal/Oceanography");

        titles.add("Geography of Environment");
        subtopics.add("set/eng/topicwise/WestBengal/Environment");

        titles.add("Population and Settlement...");
        subtopics.add("set/eng/topicwise/WestBengal/Population");

        titles.add("Economic Acti.. and Reg.. Dev..");
        subtopics.add("set/eng/topicwise/WestBengal/Economy");

        titles.add("Cultural, Social and Political...");
        subtopics.add("set/eng/topicwise/WestBengal/Culture");

        titles.add("Geographic Thought");
        subtopics.add("set/eng/topicwise/WestBengal/Thought");

        titles.add("Geographical Techniques");
        subtopics.add("set/eng/topicwise/WestBengal/Technique");

        titles.add("Geography of India");
        subtopics.add("set/eng/topicwise/WestBengal/India");

        return view;
    }

}
