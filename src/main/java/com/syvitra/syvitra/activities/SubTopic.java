/*
 * Lists topic names in a vertical RecyclerView through TopicAdapter, which is also given a d built
 * with this activity. The list holds one entry, "Geography". Back and up both finish the activity.
 */
package com.syvitra.syvitra.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitra.syvitra.AppFlags;
import com.syvitra.syvitra.R;
import com.syvitra.syvitra.adapters.TopicAdapter;
import com.syvitra.syvitra.utils.AdManager;

import java.util.ArrayList;
import java.util.Objects;

public class SubTopic extends AppCompatActivity {

    public AdManager adManager;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.topic_wise);
        adManager = new AdManager(this);
        adManager.initAds();
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();

        // Banners load only while AppFlags.debugEnabled is true.
        if (AppFlags.debugEnabled) {
            adManager.loadBanner();
        }
        RecyclerView recyclerView = findViewById(R.id.topicwise_itm);
        // A RecyclerView lays out nothing until it has a layout manager; this one stacks rows
        // vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ArrayList topics = new ArrayList();
        topics.add("Geography");
        recyclerView.setAdapter(new TopicAdapter(topics, new androidx.core.view.inputmethod.d(this)));
    }
    @Override
    public final void onBackPressed() {
        finish();
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Returns true for every item, so none reach the superclass; only home finishes.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
