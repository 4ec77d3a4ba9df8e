/*
 * Opens WebViewActivity for one list entry, passing the entry's title as "name" and its URL as
 * "url", then shows the adapter's interstitial.
 */
package com.syvitra.syvitra.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.syvitra.syvitra.activities.WebViewActivity;
import com.syvitra.syvitra.models.FirebaseListModel;

public final class WebLinkClickListener implements View.OnClickListener {
    public final FirebaseListAdapter adapter;
    /**
     * The model is captured when the row is bound, so the tap opens that entry whatever position
     * it later holds.
     */
    public final FirebaseListModel model;

    public WebLinkClickListener(FirebaseListAdapter adapter, FirebaseListModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        Context context = adapter.context;
        Intent intent = new Intent(context, WebViewActivity.class);
        // The extra keys here are "name" and "url", not the "title" and "node" pair that the topic
        // listeners send to FirebaseListActivity.
        intent.putExtra("name", model.getTitle());
        intent.putExtra("url", model.getUrl());
        context.startActivity(intent);
        adapter.adManager.showInterstitial();
    }
}
