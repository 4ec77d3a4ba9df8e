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

/**
 * Same ten geography topics as the topicwise screens, but paths sit under
 * "chapterwise/geoenglish", end in "eng", and rows go through NetTopicAdapter.
 */
public class GeographyEnglishChapterFragment extends Fragment {
    /**
     * Kept parallel with mImageDirectory: position i of each list describes the same row.
     */
    public final ArrayList<String> mImages = new ArrayList<>();
    public final ArrayList<String> mImageDirectory = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is returned unattached; the host adds it to the container.
        View view = inflater.inflate(R.layout.fragment_common_recycler,
                container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview_common);
        NetTopicAdapter adapter = new NetTopicAdapter(getContext(), mImages, mImageDirectory);
        recyclerView.setAdapter(adapter);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(view.getContext(), 1);
        recyclerView.setLayoutManager(layoutManager);

        // Emptied first, so a view recreated on this instance lists each entry once.
        mImages.clear();
        mImageDirectory.clear();
        mImages.add("Geomorphology");
        mImageDirectory.add("chapterwise/geoenglish/geomorphologyeng");

        mImages.add("Climatology");
        mImageDirectory.add("chapterwise/geoenglish/climatologyeng");

        mImages.add("Oceanography");
        mImageDirectory.add("chapterwise/geoenglish/oceanographyeng");

        mImages.add("Geography of Environment");
        mImageDirectory.add("chapterwise/geoenglish/environmenteng");

        mImages.add("Population and Settlement...");
        mImageDirectory.add("chapterwise/geoenglish/populationeng");

        mImages.add("Economic Acti.. and Reg.. Dev..");
        mImageDirectory.add("chapterwise/geoenglish/economiceng");

        // "Cultural, Social and Political..." maps to "socialeng"; paths are not derived from
        // labels.
        mImages.add("Cultural, Social and Political...");
        mImageDirectory.add("chapterwise/geoenglish/socialeng");

        mImages.add("Geographic Thought");
        mImageDirectory.add("chapterwise/geoenglish/thoughteng");

        mImages.add("Geographical Techniques");
        mImageDirectory.add("chapterwise/geoenglish/techniqueseng");

        mImages.add("Geography of India");
        mImageDirectory.add("chapterwise/geoenglish/indiangeoeng");

        return view;
    }
}
