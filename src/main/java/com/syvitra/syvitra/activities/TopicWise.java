/*
 * Shows a fixed list of six labels in a RecyclerView, with ads set up on creation. A banner loads
 * only when AppFlags.debugEnabled is set.
 */
package com.syvitra.syvitra.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.callbacks.f0;
import com.syvitra.syvitra.AppFlags;
import com.syvitra.syvitra.R;
import com.syvitra.syvitra.adapters.TopicAdapter;
import com.syvitra.syvitra.utils.AdManager;

import java.util.ArrayList;
import java.util.Objects;

public class TopicWise extends AppCompatActivity {

  public static final int DEFAULT_INDEX = 0;

  public AdManager adManager;

  /**
   * Builds a new list on each call, in the fixed order shown: "NET" first and "West Bengal" last.
   */
  public ArrayList getStates() {
    ArrayList states = new ArrayList();
    states.add("NET");
    states.add("Gujarat");
    states.add("Karnataka");
    states.add("Kerala");
    states.add("Maharashtra");
    states.add("West Bengal");

    return states;
  }

  /**
   * Finishes straight away instead of using the default back handling.
   */
  @Override
  public void onBackPressed() {
    finish();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.topic_wise);
    adManager = new AdManager(this);
    adManager.initAds();
    // requireNonNull throws if the theme provides no action bar, so this screen needs one.
    Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().show();

    if (AppFlags.debugEnabled) {
      adManager.loadBanner();
    }

    RecyclerView recyclerView = findViewById(R.id.topicwise_itm);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));

    // The adapter gets the state names and an f0 built with this activity.
    recyclerView.setAdapter(new TopicAdapter(getStates(), new f0(this)));
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    // Returns true for every item, including items other than home, which are consumed without any
    // action.
    if (id == android.R.id.home) {
      finish();
    }
    return true;
  }
}
