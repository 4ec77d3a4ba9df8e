/*
 * Shows ten geography chapters as a one-column scrolling list, each row pairing a display title
 * with a path string under chapterwise/geoenglish. onCreateView inflates a shared recycler layout,
 * gives both lists to a NetTopicAdapter, and then refills them in matching order. The two lists
 * are the fragment's only state.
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

public class GeographyEnglishChapterFragment extends Fragment {
    /**
     * Kept parallel with subtopics: position i of each list describes the same row.
     */
    public final ArrayList<String> titles = new ArrayList<>();
    public final ArrayList<String> subtopics = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_common_recycler,
                container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview_common);
        // The adapter gets the lists while they are still empty; they are filled later in this
        // same call, before the view is returned.
        NetTopicAdapter adapter = new NetTopicAdapter(getContext(), titles, subtopics);
        recyclerView.setAdapter(adapter);
        // A span count of 1 gives a single column, so rows stack as a plain vertical list.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(view.getContext(), 1);
        recyclerView.setLayoutManager(layoutManager);

        // Emptied first, so a view recreated on this instance lists each entry once.
        titles.clear();
        subtopics.clear();
        // Ten pairs follow, at indices 0 to 9; for example, index 1 pairs "Climatology" with
        // "chapterwise/geoenglish/climatologyeng".
        titles.add("Geomorphology");
        subtopics.add("chapterwise/geoenglish/geomorphologyeng");

        titles.add("Climatology");
        subtopics.add("chapterwise/geoenglish/climatologyeng");

        titles.add("Oceanography");
        subtopics.add("chapterwise/geoenglish/oceanographyeng");

        titles.add("Geography of Environment");
        subtopics.add("chapterwise/geoenglish/environmenteng");

        titles.add("Population and Settlement...");
        subtopics.add("chapterwise/geoenglish/populationeng");

        titles.add("Economic Acti.. and Reg.. Dev..");
        subtopics.add("chapterwise/geoenglish/economiceng");

        titles.add("Cultural, Social and Political...");
        subtopics.add("chapterwise/geoenglish/socialeng");

        titles.add("Geographic Thought");
        subtopics.add("chapterwise/geoenglish/thoughteng");

        titles.add("Geographical Techniques");
        subtopics.add("chapterwise/geoenglish/techniqueseng");

        titles.add("Geography of India");
        subtopics.add("chapterwise/geoenglish/indiangeoeng");

        return view;
    }
}
