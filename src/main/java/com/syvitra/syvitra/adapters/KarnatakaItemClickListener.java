/*
 * Handles a tap on a Karnataka topic card by starting FirebaseListActivity with the card's title
 * and node as extras, then asking the adapter's AdManager to show its interstitial.
 */
package com.syvitra.syvitra.adapters;

import android.content.Intent;
import android.view.View;

import com.syvitra.syvitra.activities.FirebaseListActivity;

public final class KarnatakaItemClickListener implements View.OnClickListener {

    public final int position;

    public final KarnatakaTopicAdapter adapter;

    public KarnatakaItemClickListener(KarnatakaTopicAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Both extras are read from the adapter's lists at the position captured when the card was
        // bound.
        final Intent intent = new Intent(adapter.context, FirebaseListActivity.class);
        intent.putExtra("title", adapter.titles.get(position));
        intent.putExtra("node", adapter.nodes.get(position));
        adapter.context.startActivity(intent);
        adapter.adManager.showInterstitial();
    }
}
