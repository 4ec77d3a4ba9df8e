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

    public AdManager helper;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.topic_wise);
        helper = new AdManager(this);
        helper.initAds();
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();

        // With debugEnabled false, no banner is loaded before the list is built.
        if (AppFlags.debugEnabled) {
            helper.loadBanner();
        }
        RecyclerView recyclerView = findViewById(R.id.topicwise_itm);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list holds a single fixed entry, so the screen always shows one topic.
        ArrayList arrayList = new ArrayList();
        arrayList.add("Geography");
        recyclerView.setAdapter(new TopicAdapter(arrayList, new androidx.core.view.inputmethod.d(this)));
    }
    @Override
    public final void onBackPressed() {
        finish();
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so nothing reaches super.
        return true;
    }
}
