/*
 * Lists ten topics, Teaching Aptitude through Higher Education, each paired with a path under
 * chapterwise/oneenglish ending in "eng". onCreateView inflates the shared recycler layout, sets a
 * NetTopicAdapter and a one-column GridLayoutManager, then clears and refills the two lists in
 * step.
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

public class OneEnglishChapterFragment extends Fragment {
    /**
     * Paired by index with subtopics; reorder both lists together or labels and paths drift
     * apart.
     */
    public final ArrayList<String> titles = new ArrayList<>();
    /**
     * Path strings are not derived from titles, so each is written out in full: index 7 "I.C.T."
     * maps to "informationeng", and index 8 uses "Peopleeng" with a capital P.
     */
    public final ArrayList<String> subtopics = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The fragment framework attaches the returned view to container, hence attachToRoot
        // false.
        View view = inflater.inflate(R.layout.fragment_common_recycler,
                container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview_common);
        // Built over the still-empty lists; they are filled further down, before this method
        // returns.
        NetTopicAdapter adapter = new NetTopicAdapter(getContext(), titles, subtopics);
        recyclerView.setAdapter(adapter);
        // One span yields a single column.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(view.getContext(), 1);
        recyclerView.setLayoutManager(layoutManager);

        // Emptied first, so a view recreated on this instance lists each entry once.
        titles.clear();
        subtopics.clear();
        titles.add("Teaching Aptitude");
        subtopics.add("chapterwise/oneenglish/teachingeng");

        titles.add("Research Aptitude");
        subtopics.add("chapterwise/oneenglish/researcheng");

        titles.add("Comprehension");
        subtopics.add("chapterwise/oneenglish/comprehensioneng");

        titles.add("Communication");
        subtopics.add("chapterwise/oneenglish/communicationeng");

        titles.add("Mathematical Reasoning..");
        subtopics.add("chapterwise/oneenglish/mathematicaleng");

        titles.add("Logical Reasoning");
        subtopics.add("chapterwise/oneenglish/logicaleng");

        titles.add("Data Interpretation");
        subtopics.add("chapterwise/oneenglish/dataeng");

        titles.add("I.C.T.");
        subtopics.add("chapterwise/oneenglish/informationeng");

        titles.add("People, Dev.. and Environment");
        subtopics.add("chapterwise/oneenglish/Peopleeng");

        titles.add("Higher Education..");
        subtopics.add("chapterwise/oneenglish/highereng");

        return view;
    }

}
