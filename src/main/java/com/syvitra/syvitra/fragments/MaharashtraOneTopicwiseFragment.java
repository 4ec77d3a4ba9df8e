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
 * Lists ten aptitude and education topics in one column, with the same adapter as the Maharashtra
 * topic screen but "onetopicwise" paths.
 */
public class MaharashtraOneTopicwiseFragment extends Fragment {
    /**
     * mImages and mImageDirectory must stay equal in length and order; position i pairs one label
     * with one path.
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
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(view.getContext(), 1);
        recyclerView.setLayoutManager(layoutManager);

        // Emptied first, so a view recreated on this instance lists each entry once.
        mImages.clear();
        mImageDirectory.clear();
        mImages.add("Teaching Aptitude");
        mImageDirectory.add("set/eng/onetopicwise/Maharashtra/Teaching");

        mImages.add("Research Aptitude");
        mImageDirectory.add("set/eng/onetopicwise/Maharashtra/Research");

        mImages.add("Comprehension");
        mImageDirectory.add("set/eng/onetopicwise/Maharashtra/Comprehension");

        mImages.add("Communication");
        mImageDirectory.add("set/eng/onetopicwise/Maharashtra/Communication");

        mImages.add("Mathematical Reasoning..");
        mImageDirectory.add("set/eng/onetopicwise/Maharashtra/Mathematical");

        mImages.add("Logical Reasoning");
        mImageDirectory.add("set/eng/onetopicwise/Maharashtra/Logical");

        mImages.add("Data Interpretation");
        mImageDirectory.add("set/eng/onetopicwise/Maharashtra/Data");

        // Label "I.C.T." maps to folder "Ict"; labels and paths are edited separately.
        mImages.add("I.C.T.");
        mImageDirectory.add("set/eng/onetopicwise/Maharashtra/Ict");

        mImages.add("People, Dev.. and Environment");
        mImageDirectory.add("set/eng/onetopicwise/Maharashtra/Environment");

        // Trailing dots are only display text, not part of any path.
        mImages.add("Higher Education..");
        mImageDirectory.add("set/eng/onetopicwise/Maharashtra/Higher");

        return view;
    }

}
