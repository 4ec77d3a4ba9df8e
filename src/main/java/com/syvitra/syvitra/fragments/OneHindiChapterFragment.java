/*
 * Uses the same ten topic titles as the English chapter list, each paired with a
 * chapterwise/onehindi path ending in "hin", shown through a NetTopicAdapter in one column.
 * onCreateView inflates the layout, attaches the adapter and layout manager, then clears and
 * refills the lists.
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
import com.syvitra.syvitra.adapters.NetTopicAdapter;

import java.util.ArrayList;

public class OneHindiChapterFragment extends Fragment {
    /**
     * Index i here and in subtopics describe one row; keep the two lists the same length.
     */
    public final ArrayList<String> titles = new ArrayList<>();
    /**
     * Index 9 "Higher Education..." pairs with "chapterwise/onehindi/higherhin"; two titles here
     * end in three dots where the English list uses two, since titles are free display text.
     */
    public final ArrayList<String> subtopics = new ArrayList<>();

    /**
     * Final, so no subclass can override it; it is called on each view creation and returns the
     * freshly inflated root.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_recycler,
                container, false);
        // The id is looked up in the inflated view, so it must belong to fragment_common_recycler.
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview_common);
        NetTopicAdapter adapter = new NetTopicAdapter(getContext(), titles, subtopics);
        recyclerView.setAdapter(adapter);
        // Span count 1 gives one item per row.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(view.getContext(), 1);
        recyclerView.setLayoutManager(layoutManager);

        // Emptied first, so a view recreated on this instance lists each entry once.
        titles.clear();
        subtopics.clear();
        titles.add("Teaching Aptitude");
        subtopics.add("chapterwise/onehindi/teachinghin");

        titles.add("Research Aptitude");
        subtopics.add("chapterwise/onehindi/researchhin");

        titles.add("Comprehension");
        subtopics.add("chapterwise/onehindi/comprehensionhin");

        titles.add("Communication");
        subtopics.add("chapterwise/onehindi/communicationhin");

        titles.add("Mathematical Reasoning...");
        subtopics.add("chapterwise/onehindi/mathematicalhin");

        titles.add("Logical Reasoning");
        subtopics.add("chapterwise/onehindi/logicalhin");

        titles.add("Data Interpretation");
        subtopics.add("chapterwise/onehindi/datahin");

        titles.add("I.C.T.");
        subtopics.add("chapterwise/onehindi/informationhin");

        titles.add("People, Dev.. and Environment");
        subtopics.add("chapterwise/onehindi/Peoplehin");

        titles.add("Higher Education...");
        subtopics.add("chapterwise/onehindi/higherhin");

        return view;
    }

}
