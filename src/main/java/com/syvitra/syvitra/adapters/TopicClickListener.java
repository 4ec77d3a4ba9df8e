/*
 * Handles taps for two adapter classes with one listener. The int type passed in decides which
 * class the stored adapter is cast back to. Either branch opens FirebaseListActivity with the
 * row's title and node taken from that adapter's parallel lists. It then calls that adapter's
 * showInterstitial.
 */
package com.syvitra.syvitra.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitra.syvitra.activities.FirebaseListActivity;

public final class TopicClickListener implements View.OnClickListener {
    // 0: adapter is a GeoSubTopicAdapter, otherwise a WbTopicAdapter
    public final int adapterType;
    /**
     * Kept as a raw RecyclerView.Adapter, so the right concrete class is only checked by the cast
     * in onClick.
     */
    public final RecyclerView.Adapter adapter;
    public final int position;

    public TopicClickListener(RecyclerView.Adapter adapter, int position, int adapterType) {
        this.adapterType = adapterType;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Any value other than 0 falls to default and is cast to WbTopicAdapter. If the caller
        // passes a type that does not match the adapter, the cast throws ClassCastException at tap
        // time, not when the listener is built.
        switch (this.adapterType) {
            case 0: {
                GeoSubTopicAdapter geoSubTopicAdapter = (GeoSubTopicAdapter) this.adapter;

                Context context = geoSubTopicAdapter.context;
                Intent intent = new Intent(context, FirebaseListActivity.class);
                // Both extras use the position captured at bind time, so the lists must still hold
                // that index.
                intent.putExtra("title", geoSubTopicAdapter.titles.get(position));
                intent.putExtra("node", geoSubTopicAdapter.nodes.get(position));
                context.startActivity(intent);
                geoSubTopicAdapter.adManager.showInterstitial();
                return;
            }
            default: {
                WbTopicAdapter wbTopicAdapter = (WbTopicAdapter) this.adapter;

                Context context = wbTopicAdapter.context;
                Intent intent = new Intent(context, FirebaseListActivity.class);
                intent.putExtra("title", wbTopicAdapter.titles.get(position));
                intent.putExtra("node", wbTopicAdapter.nodes.get(position));
                context.startActivity(intent);
                wbTopicAdapter.adManager.showInterstitial();
                return;
            }
        }
    }
}
