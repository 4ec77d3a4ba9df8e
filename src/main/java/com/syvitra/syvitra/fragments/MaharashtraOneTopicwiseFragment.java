/*
 * Shows ten topics, from Teaching Aptitude to Higher Education, as a single-column list backed by
 * a MaharashtraTopicAdapter. Each title is paired with a path under
 * set/eng/onetopicwise/Maharashtra whose last segment is a short capitalized keyword. onCreateView
 * builds the list view first, then refills both lists, then returns the inflated root.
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

public class MaharashtraOneTopicwiseFragment extends Fragment {
    /**
     * titles and subtopics must stay equal in length and order; position i pairs one label
     * with one path.
     */
    public final ArrayList<String> titles = new ArrayList<>();
    /**
     * The last path segment is a keyword rather than the title: "I.C.T." at index 7 maps to
     * ".../Maharashtra/Ict", and "Mathematical Reasoning.." at index 4 maps to ".../Mathematical".
     */
    public final ArrayList<String> subtopics = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment manager attaches the returned view to
        // container.
        View view = inflater.inflate(R.layout.fragment_common_recycler,
                container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview_common);
        // The adapter receives the lists before they are filled; the fill below runs in this same
        // call, before the view is returned.
        MaharashtraTopicAdapter adapter = new MaharashtraTopicAdapter(getContext(), titles, subtopics);
        recyclerView.setAdapter(adapter);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(view.getContext(), 1);
        recyclerView.setLayoutManager(layoutManager);

        // Emptied first, so a view recreated on this instance lists each entry once.
        titles.clear();
        subtopics.clear();
        titles.add("Teaching Aptitude");
        subtopics.add("set/eng/onetopicwise/Maharashtra/Teaching");

        titles.add("Research Aptitude");
        subtopics.add("set/eng/onetopicwise/Maharashtra/Research");

        titles.add("Comprehension");
        subtopics.add("set/eng/onetopicwise/Maharashtra/Comprehension");

        titles.add("Communication");
        subtopics.add("set/eng/onetopicwise/Maharashtra/Communication");

        titles.add("Mathematical Reasoning..");
        subtopics.add("set/eng/onetopicwise/Maharashtra/Mathematical");

        titles.add("Logical Reasoning");
        subtopics.add("set/eng/onetopicwise/Maharashtra/Logical");

        titles.add("Data Interpretation");
        subtopics.add("set/eng/onetopicwise/Maharashtra/Data");

        titles.add("I.C.T.");
        subtopics.add("set/eng/onetopicwise/Maharashtra/Ict");

        titles.add("People, Dev.. and Environment");
        subtopics.add("set/eng/onetopicwise/Maharashtra/Environment");

        titles.add("Higher Education..");
        subtopics.add("set/eng/onetopicwise/Maharashtra/Higher");

        return view;
    }

}
