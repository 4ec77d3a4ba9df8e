/*
 * Lists the same ten geography chapter titles as the English set, but pairs each with a path under
 * chapterwise/geohindi ending in "hin". onCreateView inflates the shared recycler layout, connects
 * a NetTopicAdapter over the two lists, and then fills them pair by pair. The titles are the same
 * English text; only the paths differ.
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

public class GeographyHindiChapterFragment extends Fragment {
    /**
     * Must match subtopics entry for entry; a label added without its path shifts every
     * later row onto the wrong path.
     */
    public final ArrayList<String> titles = new ArrayList<>();
    /**
     * Each entry is a slash-separated path with a "hin" suffix; for example, index 7 holds
     * "chapterwise/geohindi/thoughthin".
     */
    public final ArrayList<String> subtopics = new ArrayList<>();

    /**
     * Final, so subclasses cannot change this setup; it runs each time a view is created for this
     * instance.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_recycler,
                container, false);
        // findViewById searches the freshly inflated layout, so the id must exist in
        // fragment_common_recycler.
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview_common);
        NetTopicAdapter adapter = new NetTopicAdapter(getContext(), titles, subtopics);
        recyclerView.setAdapter(adapter);
        // One span means one item per row.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(view.getContext(), 1);
        recyclerView.setLayoutManager(layoutManager);

        // Emptied first, so a view recreated on this instance lists each entry once.
        titles.clear();
        subtopics.clear();
        titles.add("Geomorphology");
        subtopics.add("chapterwise/geohindi/geomorphologyhin");

        titles.add("Climatology");
        subtopics.add("chapterwise/geohindi/climatologyhin");

        titles.add("Oceanography");
        subtopics.add("chapterwise/geohindi/oceanographyhin");

        titles.add("Geography of Environment");
        subtopics.add("chapterwise/geohindi/environmenthin");

        titles.add("Population and Settlement...");
        subtopics.add("chapterwise/geohindi/populationhin");

        titles.add("Economic Acti.. and Reg.. Dev..");
        subtopics.add("chapterwise/geohindi/economichin");

        titles.add("Cultural, Social and Political...");
        subtopics.add("chapterwise/geohindi/socialhin");

        titles.add("Geographic Thought");
        subtopics.add("chapterwise/geohindi/thoughthin");

        titles.add("Geographical Techniques");
        subtopics.add("chapterwise/geohindi/techniqueshin");

        titles.add("Geography of India");
        subtopics.add("chapterwise/geohindi/indiangeohin");

        return view;
    }

}
