package com.syvitra.syvitra.activities;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

  @Override
  public void a() {
    this.activity.progressBar.setVisibility(8);
  }

  // Rebuilds the model list from the snapshot's children and shows it
  @Override
  public void b(com.google.firebase.database.a snapshot) {
    // Every snapshot replaces models with a new list, so entries from earlier snapshots are not
    // kept.
    ArrayList list = new ArrayList();
    this.activity.models = list;
    this.activity.recyclerView = (RecyclerView) this.activity.findViewById(R.id.recyclerView);
    LinearLayoutManager llm = new LinearLayoutManager(this.activity);
    this.activity.recyclerView.setLayoutManager(llm);
    this.activity.recyclerView.setHasFixedSize(true);
    // The adapter starts with an empty list and receives the models only through addAdSlots below.
    this.activity.adapter = new FirebaseListAdapter(activity, new ArrayList());

    FirebaseListModel tool;
    for (m node : snapshot.a) {
      String key = node.a.c;
      snapshot.b.b(key);
      Object object = i.f(node.b_4).c.getValue();

      tool = com.google.firebase.database.core.utilities.encoding.a.b(object, FirebaseListModel.class);
      tool = new FirebaseListModel(tool.getImage(), tool.getTitle(), tool.getDescription(), tool.getUrl());
      this.activity.models.add(tool);
    }

    this.activity.progressBar.setVisibility(8);
    this.activity.adapter.addAdSlots((int) (long) snapshot.a.c.L(), this.activity.models);
    // The adapter is attached only after it holds the models, so the list stays empty until the
    // first snapshot arrives.
    this.activity.recyclerView.setAdapter(this.activity.adapter);
  }
}
