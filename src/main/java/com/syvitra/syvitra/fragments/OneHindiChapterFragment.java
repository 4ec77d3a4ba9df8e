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
 * Hindi-path version of the English chapter list: labels stay in English, and paths sit under
 * "chapterwise/onehindi" and end in "hin".
 */
public class OneHindiChapterFragment extends Fragment {
    /**
     * Index i here and in mImageDirectory describe one row; keep the two lists the same length.
     */
    public final ArrayList<String> mImages = new ArrayList<>();
    public final ArrayList<String> mImageDirectory = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment host attaches the returned view.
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
        mImages.add("Teaching Aptitude");
        mImageDirectory.add("chapterwise/onehindi/teachinghin");

        mImages.add("Research Aptitude");
        mImageDirectory.add("chapterwise/onehindi/researchhin");

        mImages.add("Comprehension");
        mImageDirectory.add("chapterwise/onehindi/comprehensionhin");

        mImages.add("Communication");
        mImageDirectory.add("chapterwise/onehindi/communicationhin");

        // This label ends in three dots where the English list uses two; only the display text
        // differs.
        mImages.add("Mathematical Reasoning...");
        mImageDirectory.add("chapterwise/onehindi/mathematicalhin");

        mImages.add("Logical Reasoning");
        mImageDirectory.add("chapterwise/onehindi/logicalhin");

        mImages.add("Data Interpretation");
        mImageDirectory.add("chapterwise/onehindi/datahin");

        mImages.add("I.C.T.");
        mImageDirectory.add("chapterwise/onehindi/informationhin");

        mImages.add("People, Dev.. and Environment");
        mImageDirectory.add("chapterwise/onehindi/Peoplehin");

        mImages.add("Higher Education...");
        mImageDirectory.add("chapterwise/onehindi/higherhin");

        return view;
    }

}
