/*
 * Shows ten topics as a one-column list driven by a WbTopicAdapter, each title paired with a path
 * under set/eng/onetopicwise/WestBengal. onCreateView inflates the shared layout, connects the
 * adapter and layout manager, and then refills both lists before returning the view. The paths
 * mirror the Maharashtra set, with only the region segment changed.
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

public class WestBengalOneTopicwiseFragment extends Fragment {
    /**
     * titles and subtopics line up by index; each add below comes as a label-then-path
     * pair.
     */
    public final ArrayList<String> titles = new ArrayList<>();
    /**
     * Last segments are short keywords: index 7 "I.C.T." maps to "Ict", and index 8 "People, Dev..
     * and Environment" maps to "Environment".
     */
    public final ArrayList<String> subtopics = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false; the fragment framework adds the returned view to container.
        View view = inflater.inflate(R.layout.fragment_common_recycler,
                container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview_common);
        // Given the lists while they are empty; the fill below happens later in this call, before
        // the view is returned.
        WbTopicAdapter adapter = new WbTopicAdapter(getContext(), titles, subtopics);
        recyclerView.setAdapter(adapter);
        // A single span makes the grid a vertical list.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(view.getContext(), 1);
        recyclerView.setLayoutManager(layoutManager);

        // Emptied first, so a view recreated on this instance lists each entry once.
        titles.clear();
        subtopics.clear();
        titles.add("Teaching Aptitude");
        subtopics.add("set/eng/onetopicwise/WestBengal/Teaching");

        titles.add("Research Aptitude");
        subtopics.add("set/eng/onetopicwise/WestBengal/Research");

        titles.add("Comprehension");
        subtopics.add("set/eng/onetopicwise/WestBengal/Comprehension");

        titles.add("Communication");
        subtopics.add("set/eng/onetopicwise/WestBengal/Communication");

        titles.add("Mathematical Reasoning..");
        subtopics.add("set/eng/onetopicwise/WestBengal/Mathematical");

        titles.add("Logical Reasoning");
        subtopics.add("set/eng/onetopicwise/WestBengal/Logical");

        titles.add("Data Interpretation");
        subtopics.add("set/eng/onetopicwise/WestBengal/Data");

        titles.add("I.C.T.");
        subtopics.add("set/eng/onetopicwise/WestBengal/Ict");

        titles.add("People, Dev.. and Environment");
        subtopics.add("set/eng/onetopicwise/WestBengal/Environment");

        titles.add("Higher Education..");
        subtopics.add("set/eng/onetopicwise/WestBengal/Higher");

        return view;
    }

}
