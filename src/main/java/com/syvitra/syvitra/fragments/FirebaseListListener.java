/*
 * Receives callbacks for the fragment's list and writes results straight into the fragment's
 * public fields. b(snapshot) builds the items, a fresh layout manager and a fresh adapter, then
 * attaches them; both a() and b() hide the progress bar.
 */
package com.syvitra.syvitra.fragments;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvitra.syvitra.adapters.FirebaseListAdapter;
import com.syvitra.syvitra.models.FirebaseListModel;

import java.util.ArrayList;

public final class FirebaseListListener implements com.google.firebase.database.n {
    public final FirebaseListFragment fragment;

    public FirebaseListListener(FirebaseListFragment firebaseListFragment) {
        this.fragment = firebaseListFragment;
    }

    @Override
    public final void a() {
        this.fragment.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void b(com.google.firebase.database.a snapshot) {
        // Each callback starts over with new objects, so a second delivery replaces the earlier
        // list instead of appending to it.
        this.fragment.items = new ArrayList<>();
        this.fragment.recyclerView.setLayoutManager(new LinearLayoutManager(this.fragment.getContext()));
        this.fragment.recyclerView.setHasFixedSize(true);
        this.fragment.adapter = new FirebaseListAdapter(this.fragment.context, new ArrayList<>());
        for (com.google.firebase.database.snapshot.m child : snapshot.a) {
            String key = child.a.c;
            snapshot.b.b(key);
            // Each child's value is converted to a FirebaseListModel, and its image, title,
            // description and url are copied into a new instance; with three children, items ends
            // with three entries in the order the loop visits them.
            FirebaseListModel firebaseListModel = com.google.firebase.database.core.utilities.encoding.a.b(com.google.firebase.database.snapshot.i.f(child.b_4).c.getValue(), FirebaseListModel.class);
            this.fragment.items.add(new FirebaseListModel(firebaseListModel.getImage(), firebaseListModel.getTitle(), firebaseListModel.getDescription(), firebaseListModel.getUrl()));
        }
        this.fragment.progressBar.setVisibility(View.GONE);
        // The count passed to the adapter is the number of children read at the path.
        this.fragment.adapter.addAdSlots(snapshot.a.c.L(), this.fragment.items);
        this.fragment.recyclerView.setAdapter(this.fragment.adapter);
    }
}
