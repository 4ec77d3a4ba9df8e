/*
 * Shows a list of topic titles as cards for a Gujarat_Topic_Wise screen. Each card's tap goes
 * through GujaratTopicClickListener, which opens FirebaseListActivity with the row's title and
 * node and then shows the interstitial that loading began for in the constructor.
 */
package com.syvitra.syvitra.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitra.syvitra.R;
import com.syvitra.syvitra.activities.Gujarat_Topic_Wise;
import com.syvitra.syvitra.utils.AdManager;

import java.util.ArrayList;

/**
 * titles and nodes are parallel lists: row i shows titles[i], and a tap on it reads nodes[i].
 */
public final class GujaratTopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final AdManager adManager;
    public final Context context;
    public final ArrayList<String> nodes;
    public final ArrayList<String> titles;

    public final static class GujaratTopicViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout itemLayout;
        public final TextView titleView;

        public GujaratTopicViewHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.dashboard_item_text);
            // A selected TextView is what lets a marquee ellipsize scroll, if the layout sets one.
            this.titleView.setSelected(true);
            this.itemLayout = itemView.findViewById(R.id.dashboard_item_parent_layout);
        }
    }

    /**
     * The cast throws ClassCastException unless context is a Gujarat_Topic_Wise. nodes needs at
     * least as many entries as titles, or a tap throws IndexOutOfBoundsException.
     */
    public GujaratTopicAdapter(Context context, ArrayList<String> titles, ArrayList<String> nodes) {
        this.context = context;
        this.titles = titles;
        this.nodes = nodes;
        this.adManager = new AdManager((Gujarat_Topic_Wise) context);
        this.adManager.loadInterstitial();
    }

    @Override
    public int getItemCount() {
        // The row count follows titles only, not nodes.
        return this.titles.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((GujaratTopicViewHolder) holder).titleView.setText(this.titles.get(position));
        ((GujaratTopicViewHolder) holder).itemLayout.setOnClickListener(new GujaratTopicClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.topic_wise_card_item, parent, false);

        return new GujaratTopicViewHolder(view);
    }
}
