/*
 * Shows two fixed entries in a one-column list through GeoSubTopicAdapter, each title paired by
 * position with a path string in subtopics.
 */
package com.syvitra.syvitra.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitra.syvitra.R;
import com.syvitra.syvitra.adapters.GeoSubTopicAdapter;

import java.util.ArrayList;

public class IndianGeographyFragment extends androidx.fragment.app.Fragment {

    /**
     * Instance fields, so they persist across view recreation on this fragment.
     */
    public final ArrayList<String> titles = new ArrayList<>();
    public final ArrayList<String> subtopics = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View rootView = layoutInflater.inflate(R.layout.fragment_common_recycler, viewGroup, false);

        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerview_common);

        // The adapter receives the two lists before they are filled below; entries are added in
        // pairs, so titles and subtopics end with the same length, two each.
        recyclerView.setAdapter(new GeoSubTopicAdapter(getContext(), this.titles, this.subtopics));
        recyclerView.setLayoutManager(new GridLayoutManager(rootView.getContext(), 1));

        // Emptied first, so a view recreated on this instance lists each entry once.
        this.titles.clear();
        this.subtopics.clear();
        this.titles.add("Geomorphology");
        this.subtopics.add("subtopic/english/Geography/Geomorphology");
        this.titles.add("Indian Geography");
        this.subtopics.add("indiangeography");

        return rootView;
    }
}
