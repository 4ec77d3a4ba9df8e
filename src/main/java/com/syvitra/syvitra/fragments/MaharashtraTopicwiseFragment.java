/*
 * Presents ten geography topics as a one-column list for the Maharashtra topicwise set, using
 * MaharashtraTopicAdapter over two index-paired lists. onCreateView inflates the shared layout,
 * wires up the adapter and layout manager, clears and refills the lists, and returns the root
 * view.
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
import com.syvitra.syvitra.adapters.MaharashtraTopicAdapter;

import java.util.ArrayList;

public class MaharashtraTopicwiseFragment extends Fragment {
    /**
     * Parallel to subtopics: index i here labels index i there, so add entries in pairs and
     * in the same order.
     */
    public final ArrayList<String> titles = new ArrayList<>();
    /**
     * Paths end in one-word keywords under set/eng/topicwise/Maharashtra; index 1 "Climatology"
     * maps to "Climate", and index 5 "Economic Acti.. and Reg.. Dev.." maps to "Economy".
     */
    public final ArrayList<String> subtopics = new ArrayList<>();

    /**
     * Final, so subclasses cannot alter it. Returns the view inflated from
     * fragment_common_recycler.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_recycler,
                container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview_common);
        MaharashtraTopicAdapter adapter = new MaharashtraTopicAdapter(getContext(), titles, subtopics);
        recyclerView.setAdapter(adapter);
        // Span count 1 puts one row per line, giving a vertical list.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(view.getContext(), 1);
        recyclerView.setLayoutManager(layoutManager);

        // Emptied first, so a view recreated on this instance lists each entry once.
        titles.clear();
        subtopics.clear();
        // Titles are literal display text abbreviated with dots; they need not match any path
        // segment.
        titles.add("Geomorphology");
        subtopics.add("set/eng/topicwise/Maharashtra/Geomorphology");

        titles.add("Climatology");
        subtopics.add("set/eng/topicwise/Maharashtra/Climate");

        titles.add("Oceanography");
        subtopics.add("set/eng/topicwise/Maharashtra/Oceanography");

        titles.add("Geography of Environment");
        subtopics.add("set/eng/topicwise/Maharashtra/Environment");

        titles.add("Population and Settlement...");
        subtopics.add("set/eng/topicwise/Maharashtra/Population");

        titles.add("Economic Acti.. and Reg.. Dev..");
        subtopics.add("set/eng/topicwise/Maharashtra/Economy");

        titles.add("Cultural, Social and Political...");
        subtopics.add("set/eng/topicwise/Maharashtra/Culture");

        titles.add("Geographic Thought");
        subtopics.add("set/eng/topicwise/Maharashtra/Thought");

        titles.add("Geographical Techniques");
        subtopics.add("set/eng/topicwise/Maharashtra/Technique");

        titles.add("Geography of India");
        subtopics.add("set/eng/topicwise/Maharashtra/India");

        return view;
    }

}
