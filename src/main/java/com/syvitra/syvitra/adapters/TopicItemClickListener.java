/*
 * Forwards a tap on a topic row to the adapter's callback with the position stored when the row
 * was bound.
 */
package com.syvitra.syvitra.adapters;

import android.view.View;

public final class TopicItemClickListener implements View.OnClickListener {

    public final int position;

    public final TopicAdapter adapter;

    public TopicItemClickListener(TopicAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.callback.onItemClick(position);
    }
}
