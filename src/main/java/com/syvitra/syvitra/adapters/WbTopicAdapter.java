/*
 * Shows a list of topic titles for a WB_Topic_Wise activity and keeps a parallel nodes list
 * alongside them for use on a tap. Unlike the sibling topic adapters, each card's tap goes to a
 * TopicClickListener built with this adapter, the bound position and the fixed value 1. The
 * context must be a WB_Topic_Wise, because the AdManager is created from it by a cast, and the
 * interstitial is loaded once in the constructor.
 */
package com.syvitra.syvitra.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitra.syvitra.R;
import com.syvitra.syvitra.activities.WB_Topic_Wise;
import com.syvitra.syvitra.utils.AdManager;

import java.util.ArrayList;

public final class WbTopicAdapter extends RecyclerView.Adapter<WbTopicAdapter.WbViewHolder> {

    public final Context context;
    /**
     * These lists are indexed together by position, but getItemCount follows titles alone.
     */
    public final ArrayList<String> nodes, titles;
    public final AdManager adManager;

    public WbTopicAdapter(Context context, ArrayList<String> titles, ArrayList<String> nodes) {
        this.context = context;
        this.nodes = nodes;
        this.titles = titles;
        adManager = new AdManager((WB_Topic_Wise) context);
        adManager.loadInterstitial();
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    @Override
    public void onBindViewHolder(@NonNull WbViewHolder holder, final int position) {
        holder.textView.setText(titles.get(position));
        // A fresh listener on each bind keeps the captured position in step with the row this
        // holder now shows.
        holder.relativeLayout.setOnClickListener(new TopicClickListener(this, position, 1));

    }

    @NonNull
    @Override
    public WbViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        final View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.topic_wise_card_item, viewGroup, false);
        return new WbViewHolder(itemView);
    }

    public static final class WbViewHolder extends RecyclerView.ViewHolder {

        public final TextView textView;
        public final RelativeLayout relativeLayout;

        public WbViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.dashboard_item_text);
            // If the layout sets marquee ellipsizing, the text scrolls only while the view is
            // selected.
            textView.setSelected(true);

            relativeLayout = itemView.findViewById(R.id.dashboard_item_parent_layout);
        }

    }

}
