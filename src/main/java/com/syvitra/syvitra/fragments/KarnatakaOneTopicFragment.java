/*
 * Presents ten fixed topics as a single-column list through KarnatakaTopicAdapter, each title
 * matched by index to a path under set/eng/onetopicwise/Karnataka. The two lists must have the
 * same length and order, which holds here because every title is added together with its path.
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

public class KarnatakaOneTopicFragment extends androidx.fragment.app.Fragment {

    /**
     * Fields of the fragment instance, not of the view, so they survive onDestroyView and are
     * refilled on the next onCreateView.
     */
    public final ArrayList<String> titles = new ArrayList<>();
    public final ArrayList<String> subtopics = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {

        View view = layoutInflater.inflate(R.layout.fragment_common_recycler, viewGroup, false);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerview_common);

        // The lists are passed while empty and are filled afterwards in the same call, before the
        // view is returned.
        recyclerView.setAdapter(new KarnatakaTopicAdapter(getContext(), this.titles, this.subtopics));
        recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 1));

        // Without clearing, a second onCreateView on this instance would add the ten pairs again
        // and show 20 rows.
        this.titles.clear();
        this.subtopics.clear();
        this.titles.add("Teaching Aptitude");
        this.subtopics.add("set/eng/onetopicwise/Karnataka/Teaching");
        this.titles.add("Research Aptitude");
        this.subtopics.add("set/eng/onetopicwise/Karnataka/Research");
        this.titles.add("Comprehension");
        this.subtopics.add("set/eng/onetopicwise/Karnataka/Comprehension");
        this.titles.add("Communication");
        this.subtopics.add("set/eng/onetopicwise/Karnataka/Communication");
        this.titles.add("Mathematical Reasoning..");
        this.subtopics.add("set/eng/onetopicwise/Karnataka/Mathematical");
        this.titles.add("Logical Reasoning");
        this.subtopics.add("set/eng/onetopicwise/Karnataka/Logical");
        this.titles.add("Data Interpretation");
        this.subtopics.add("set/eng/onetopicwise/Karnataka/Data");
        this.titles.add("I.C.T.");
        this.subtopics.add("set/eng/onetopicwise/Karnataka/Ict");
        this.titles.add("People, Dev.. and Environment");
        this.subtopics.add("set/eng/onetopicwise/Karnataka/Environment");
        this.titles.add("Higher Education..");
        this.subtopics.add("set/eng/onetopicwise/Karnataka/Higher");


        return view;
    }
}
