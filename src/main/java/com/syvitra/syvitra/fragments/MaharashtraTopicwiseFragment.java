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

/**
 * Lists ten geography topics in one column; each row pairs a display label with a path string at
 * the same index.
 */
public class MaharashtraTopicwiseFragment extends Fragment {
    /**
     * Parallel to mImageDirectory: index i here labels index i there, so add entries in pairs and
     * in the same order.
     */
    public final ArrayList<String> mImages = new ArrayList<>();
    public final ArrayList<String> mImageDirectory = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_recycler,
                container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview_common);
        MaharashtraTopicAdapter adapter = new MaharashtraTopicAdapter(getContext(), mImages, mImageDirectory);
        recyclerView.setAdapter(adapter);
        // Span count 1 gives a single column, one row per entry.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(view.getContext(), 1);
        recyclerView.setLayoutManager(layoutManager);

        // Emptied first, so a view recreated on this instance lists each entry once.
        mImages.clear();
        mImageDirectory.clear();
        mImages.add("Geomorphology");
        mImageDirectory.add("set/eng/topicwise/Maharashtra/Geomorphology");

        // Paths are not built from labels: "Climatology" maps to the folder name "Climate".
        mImages.add("Climatology");
        mImageDirectory.add("set/eng/topicwise/Maharashtra/Climate");

        mImages.add("Oceanography");
        mImageDirectory.add("set/eng/topicwise/Maharashtra/Oceanography");

        mImages.add("Geography of Environment");
        mImageDirectory.add("set/eng/topicwise/Maharashtra/Environment");

        mImages.add("Population and Settlement...");
        mImageDirectory.add("set/eng/topicwise/Maharashtra/Population");

        mImages.add("Economic Acti.. and Reg.. Dev..");
        mImageDirectory.add("set/eng/topicwise/Maharashtra/Economy");

        mImages.add("Cultural, Social and Political...");
        mImageDirectory.add("set/eng/topicwise/Maharashtra/Culture");

        mImages.add("Geographic Thought");
        mImageDirectory.add("set/eng/topicwise/Maharashtra/Thought");

        mImages.add("Geographical Techniques");
        mImageDirectory.add("set/eng/topicwise/Maharashtra/Technique");

        mImages.add("Geography of India");
        mImageDirectory.add("set/eng/topicwise/Maharashtra/India");

        return view;
    }

}
