/*
 * Fills FirebaseListActivity's list from a Firebase database read by writing straight into the
 * activity's public fields. It needs the activity's layout set and progressBar assigned before a
 * callback arrives. Either callback hides the progress bar.
 */
package com.syvitra.syvitra.activities;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvitra.syvitra.R;
import com.syvitra.syvitra.adapters.FirebaseListAdapter;
import com.syvitra.syvitra.models.FirebaseListModel;
import com.google.firebase.database.n;
import com.google.firebase.database.snapshot.i;
import com.google.firebase.database.snapshot.m;

import java.util.ArrayList;

public final class FirebaseListValueListener implements n {
  public final FirebaseListActivity activity;

  public FirebaseListValueListener(FirebaseListActivity activity) {
    this.activity = activity;
  }

  /**
   * Only hides the progress bar; the models and adapter are left as they were.
   */
  @Override
  public void a() {
    this.activity.progressBar.setVisibility(View.GONE);
  }

  // Rebuilds the model list from the snapshot's children and shows it
  @Override
  public void b(com.google.firebase.database.a snapshot) {
    // Each delivery replaces the models list and the adapter, so a repeated snapshot rebuilds the
    // list instead of appending to it.
    this.activity.models = new ArrayList();
    this.activity.recyclerView = this.activity.findViewById(R.id.recyclerView);
    this.activity.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
    this.activity.recyclerView.setHasFixedSize(true);
    // The adapter starts empty; its items are supplied later through addAdSlots.
    this.activity.adapter = new FirebaseListAdapter(activity, new ArrayList());

    FirebaseListModel model;
    for (m node : snapshot.a) {
      String key = node.a.c;
      snapshot.b.b(key);
      Object value = i.f(node.b_4).c.getValue();

      // Converts the child's raw value into a model, then copies its four fields into a fresh
      // FirebaseListModel.
      model = com.google.firebase.database.core.utilities.encoding.a.b(value, FirebaseListModel.class);
      model = new FirebaseListModel(model.getImage(), model.getTitle(), model.getDescription(), model.getUrl());
      this.activity.models.add(model);
    }

    this.activity.progressBar.setVisibility(View.GONE);
    this.activity.adapter.addAdSlots(snapshot.a.c.L(), this.activity.models);
    this.activity.recyclerView.setAdapter(this.activity.adapter);
  }
}
