/*
 * Shows the children found under the key passed in the arguments as "node". onCreateView inflates
 * the layout, keeps the context, node key and views in public fields, and registers a
 * FirebaseListListener, which later fills items and adapter and hides the progress bar.
 */
package com.syvitra.syvitra.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitra.syvitra.R;
import com.syvitra.syvitra.adapters.FirebaseListAdapter;
import com.syvitra.syvitra.models.FirebaseListModel;

import java.util.ArrayList;

public class FirebaseListFragment extends androidx.fragment.app.Fragment {

    public Context context;
    public String nodeKey;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public ArrayList<FirebaseListModel> items;
    public FirebaseListAdapter adapter;

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = layoutInflater.inflate(R.layout.fragment_common_firebase, container, false);

        this.context = rootView.getContext();

        // Requires an arguments bundle; without one getArguments() returns null and this line
        // throws.
        this.nodeKey = getArguments().getString("node");

        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.progressBar = rootView.findViewById(R.id.progressBar);

        // The views are looked up first because the listener's callbacks use them through this
        // fragment.
        com.google.firebase.database.g.a().b().b(this.nodeKey).a(new FirebaseListListener(this));

        return rootView;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }
}
