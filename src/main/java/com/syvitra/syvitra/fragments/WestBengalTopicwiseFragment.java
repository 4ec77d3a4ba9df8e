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

/**
 * Same ten geography labels as the Maharashtra topic list, with "WestBengal" in each path and
 * WbTopicAdapter for the rows.
 */
public class WestBengalTopicwiseFragment extends Fragment {
    /**
     * Parallel to mImageDirectory by position; insert or remove a topic in both lists at the same
     * index.
     */
    public final ArrayList<String> mImages = new ArrayList<>();
    public final ArrayList<String> mImageDirectory = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_recycler,
                container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview_common);
        WbTopicAdapter adapter = new WbTopicAdapter(getContext(), mImages, mImageDirectory);
        recyclerView.setAdapter(adapter);
        // A one-span grid gives one row per topic in a single column.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(view.getContext(), 1);
        recyclerView.setLayoutManager(layoutManager);

        // Emptied first, so a view recreated on this instance lists each entry once.
        mImages.clear();
        mImageDirectory.clear();
        mImages.add("Geomorphology");
        mImageDirectory.add("set/eng/topicwise/WestBengal/Geomorphology");

        // Folder names are shortened independently of labels, e.g. "Climatology" uses "Climate".
        mImages.add("Climatology");
        mImageDirectory.add("set/eng/topicwise/WestBengal/Climate");

        mImages.add("Oceanography");
        mImageDirectory.add("set/eng/topicwise/WestBengal/Oceanography");

        mImages.add("Geography of Environment");
        mImageDirectory.add("set/eng/topicwise/WestBengal/Environment");

        mImages.add("Population and Settlement...");
        mImageDirectory.add("set/eng/topicwise/WestBengal/Population");

        mImages.add("Economic Acti.. and Reg.. Dev..");
        mImageDirectory.add("set/eng/topicwise/WestBengal/Economy");

        mImages.add("Cultural, Social and Political...");
        mImageDirectory.add("set/eng/topicwise/WestBengal/Culture");

        mImages.add("Geographic Thought");
        mImageDirectory.add("set/eng/topicwise/WestBengal/Thought");

        mImages.add("Geographical Techniques");
        mImageDirectory.add("set/eng/topicwise/WestBengal/Technique");

        mImages.add("Geography of India");
        mImageDirectory.add("set/eng/topicwise/WestBengal/India");

        return view;
    }

}
