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
 * Hindi counterpart of the English chapter list: the same ten English labels, with paths under
 * "chapterwise/geohindi" ending in "hin".
 */
public class GeographyHindiChapterFragment extends Fragment {
    /**
     * Must match mImageDirectory entry for entry; a label added without its path shifts every
     * later row onto the wrong path.
     */
    public final ArrayList<String> mImages = new ArrayList<>();
    public final ArrayList<String> mImageDirectory = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_recycler,
                container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview_common);
        NetTopicAdapter adapter = new NetTopicAdapter(getContext(), mImages, mImageDirectory);
        recyclerView.setAdapter(adapter);
        // One span, so the grid behaves as a vertical list.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(view.getContext(), 1);
        recyclerView.setLayoutManager(layoutManager);

        // Emptied first, so a view recreated on this instance lists each entry once.
        mImages.clear();
        mImageDirectory.clear();
        mImages.add("Geomorphology");
        mImageDirectory.add("chapterwise/geohindi/geomorphologyhin");

        mImages.add("Climatology");
        mImageDirectory.add("chapterwise/geohindi/climatologyhin");

        mImages.add("Oceanography");
        mImageDirectory.add("chapterwise/geohindi/oceanographyhin");

        mImages.add("Geography of Environment");
        mImageDirectory.add("chapterwise/geohindi/environmenthin");

        mImages.add("Population and Settlement...");
        mImageDirectory.add("chapterwise/geohindi/populationhin");

        mImages.add("Economic Acti.. and Reg.. Dev..");
        mImageDirectory.add("chapterwise/geohindi/economichin");

        mImages.add("Cultural, Social and Political...");
        mImageDirectory.add("chapterwise/geohindi/socialhin");

        mImages.add("Geographic Thought");
        mImageDirectory.add("chapterwise/geohindi/thoughthin");

        mImages.add("Geographical Techniques");
        mImageDirectory.add("chapterwise/geohindi/techniqueshin");

        // "Geography of India" maps to "indiangeohin", a name not built from the label.
        mImages.add("Geography of India");
        mImageDirectory.add("chapterwise/geohindi/indiangeohin");

        return view;
    }

}
