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
 * Ten aptitude and education chapters in English, shown through NetTopicAdapter with paths under
 * "chapterwise/oneenglish".
 */
public class OneEnglishChapterFragment extends Fragment {
    /**
     * Paired by index with mImageDirectory; reorder both lists together or labels and paths drift
     * apart.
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
        // Span count 1 lays the rows out in a single column.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(view.getContext(), 1);
        recyclerView.setLayoutManager(layoutManager);

        // Emptied first, so a view recreated on this instance lists each entry once.
        mImages.clear();
        mImageDirectory.clear();
        mImages.add("Teaching Aptitude");
        mImageDirectory.add("chapterwise/oneenglish/teachingeng");

        mImages.add("Research Aptitude");
        mImageDirectory.add("chapterwise/oneenglish/researcheng");

        mImages.add("Comprehension");
        mImageDirectory.add("chapterwise/oneenglish/comprehensioneng");

        mImages.add("Communication");
        mImageDirectory.add("chapterwise/oneenglish/communicationeng");

        mImages.add("Mathematical Reasoning..");
        mImageDirectory.add("chapterwise/oneenglish/mathematicaleng");

        mImages.add("Logical Reasoning");
        mImageDirectory.add("chapterwise/oneenglish/logicaleng");

        mImages.add("Data Interpretation");
        mImageDirectory.add("chapterwise/oneenglish/dataeng");

        // "I.C.T." maps to "informationeng", and "People..." to "Peopleeng" with a capital P,
        // unlike its neighbours.
        mImages.add("I.C.T.");
        mImageDirectory.add("chapterwise/oneenglish/informationeng");

        mImages.add("People, Dev.. and Environment");
        mImageDirectory.add("chapterwise/oneenglish/Peopleeng");

        mImages.add("Higher Education..");
        mImageDirectory.add("chapterwise/oneenglish/highereng");

        return view;
    }

}
