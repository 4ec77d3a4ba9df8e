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
 * Ten aptitude and education topics for West Bengal, with paths under
 * "set/eng/onetopicwise/WestBengal".
 */
public class WestBengalOneTopicwiseFragment extends Fragment {
    /**
     * mImages and mImageDirectory line up by index; each add below comes as a label-then-path
     * pair.
     */
    public final ArrayList<String> mImages = new ArrayList<>();
    public final ArrayList<String> mImageDirectory = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Returned unattached because the fragment host attaches the view to its container.
        View view = inflater.inflate(R.layout.fragment_common_recycler,
                container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview_common);
        WbTopicAdapter adapter = new WbTopicAdapter(getContext(), mImages, mImageDirectory);
        recyclerView.setAdapter(adapter);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(view.getContext(), 1);
        recyclerView.setLayoutManager(layoutManager);

        // Emptied first, so a view recreated on this instance lists each entry once.
        mImages.clear();
        mImageDirectory.clear();
        mImages.add("Teaching Aptitude");
        mImageDirectory.add("set/eng/onetopicwise/WestBengal/Teaching");

        mImages.add("Research Aptitude");
        mImageDirectory.add("set/eng/onetopicwise/WestBengal/Research");

        mImages.add("Comprehension");
        mImageDirectory.add("set/eng/onetopicwise/WestBengal/Comprehension");

        mImages.add("Communication");
        mImageDirectory.add("set/eng/onetopicwise/WestBengal/Communication");

        mImages.add("Mathematical Reasoning..");
        mImageDirectory.add("set/eng/onetopicwise/WestBengal/Mathematical");

        mImages.add("Logical Reasoning");
        mImageDirectory.add("set/eng/onetopicwise/WestBengal/Logical");

        mImages.add("Data Interpretation");
        mImageDirectory.add("set/eng/onetopicwise/WestBengal/Data");

        mImages.add("I.C.T.");
        mImageDirectory.add("set/eng/onetopicwise/WestBengal/Ict");

        // "People, Dev.. and Environment" uses folder "Environment"; labels and folder names
        // change separately.
        mImages.add("People, Dev.. and Environment");
        mImageDirectory.add("set/eng/onetopicwise/WestBengal/Environment");

        mImages.add("Higher Education..");
        mImageDirectory.add("set/eng/onetopicwise/WestBengal/Higher");

        return view;
    }

}
