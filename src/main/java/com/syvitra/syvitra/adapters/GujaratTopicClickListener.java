/*
 * Opens FirebaseListActivity for one GujaratTopicAdapter row. It passes that row's title and node
 * as extras, then calls the adapter's showInterstitial.
 */
package com.syvitra.syvitra.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.syvitra.syvitra.activities.FirebaseListActivity;

public final class GujaratTopicClickListener implements View.OnClickListener {
    public final GujaratTopicAdapter adapter;
    public final int position;

    public GujaratTopicClickListener(GujaratTopicAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        Context context = adapter.context;
        Intent intent = new Intent(context, FirebaseListActivity.class);
        // position is the one captured at bind time, so titles and nodes must still hold that
        // index when the tap happens.
        intent.putExtra("title", adapter.titles.get(position));
        intent.putExtra("node", adapter.nodes.get(position));
        context.startActivity(intent);
        adapter.adManager.showInterstitial();
    }
}
