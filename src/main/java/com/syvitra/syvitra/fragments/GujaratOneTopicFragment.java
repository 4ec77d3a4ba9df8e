/*
 * Lists ten fixed topics in a single-column grid through GujaratTopicAdapter, each title paired
 * with a path string. The two lists are parallel: entry i of titles belongs to entry i of
 * subtopics, and every add below writes one of each, so the pairing holds.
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

public class GujaratOneTopicFragment extends androidx.fragment.app.Fragment {
    /**
     * Instance fields, so they outlive a destroyed view and are reused when onCreateView runs
     * again on this fragment.
     */
    public final ArrayList<String> titles = new ArrayList<>();
    public final ArrayList<String> subtopics = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {

        View view = layoutInflater.inflate(R.layout.fragment_common_recycler, viewGroup, false);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerview_common);

        // The adapter is handed the list objects while they are still empty; they are filled
        // further down, before the view is returned.
        recyclerView.setAdapter(new GujaratTopicAdapter(getContext(), this.titles, this.subtopics));
        recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 1));

        // Clearing first keeps a second onCreateView call on the same instance from showing each
        // topic twice, 10 pairs rather than 20.
        this.titles.clear();
        this.subtopics.clear();
        this.titles.add("Teaching Aptitude");
        this.subtopics.add("set/eng/onetopicwise/Gujarat/Teaching");
        this.titles.add("Research Aptitude");
        this.subtopics.add("set/eng/onetopicwise/Gujarat/Research");
        this.titles.add("Comprehension");
        this.subtopics.add("set/eng/onetopicwise/Gujarat/Comprehension");
        this.titles.add("Communication");
        this.subtopics.add("set/eng/onetopicwise/Gujarat/Communication");
        this.titles.add("Mathematical Reasoning..");
        this.subtopics.add("set/eng/onetopicwise/Gujarat/Mathematical");
        this.titles.add("Logical Reasoning");
        this.subtopics.add("set/eng/onetopicwise/Gujarat/Logical");
        this.titles.add("Data Interpretation");
        this.subtopics.add("set/eng/onetopicwise/Gujarat/Data");
        this.titles.add("I.C.T.");
        this.subtopics.add("set/eng/onetopicwise/Gujarat/Ict");
        this.titles.add("People, Dev.. and Environment");
        this.subtopics.add("set/eng/onetopicwise/Gujarat/Environment");
        this.titles.add("Higher Education..");
        this.subtopics.add("set/eng/onetopicwise/Gujarat/Higher");

        return view;
    }
}
