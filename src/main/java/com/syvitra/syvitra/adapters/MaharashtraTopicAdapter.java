/*
 * Shows a list of Maharashtra topic titles and, on a tap, hands the tapped position to a
 * MaharashtraItemClickListener that opens the matching node. The context, the parallel titles and
 * nodes lists and an AdManager are public fields for that listener to read. The context must be a
 * Maharashtra_Topic_Wise activity, because the AdManager is built from it by a cast.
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
import com.syvitra.syvitra.activities.Maharashtra_Topic_Wise;
import com.syvitra.syvitra.utils.AdManager;

import java.util.ArrayList;

public final class MaharashtraTopicAdapter extends RecyclerView.Adapter<MaharashtraTopicAdapter.MaharashtraViewHolder> {

    public final Context context;
    /**
     * These lists are indexed together by position. nodes needs at least as many entries as
     * titles, or a click on a later card fails.
     */
    public final ArrayList<String> nodes, titles;
    public final AdManager adManager;

    public MaharashtraTopicAdapter(Context context, ArrayList<String> titles, ArrayList<String> nodes) {
        this.context = context;
        this.nodes = nodes;
        this.titles = titles;
        // loadInterstitial runs once per adapter, before any click can reach showInterstitial.
        adManager = new AdManager((Maharashtra_Topic_Wise) context);
        adManager.loadInterstitial();
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MaharashtraViewHolder holder, final int position) {
        holder.textView.setText(titles.get(position));
        // The listener is rebuilt on each bind, so it carries the position this holder currently
        // shows.
        holder.relativeLayout.setOnClickListener(new MaharashtraItemClickListener(this, position));

    }

    @NonNull
    @Override
    public MaharashtraViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        final View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.topic_wise_card_item, viewGroup, false);
        return new MaharashtraViewHolder(itemView);
    }

    public static final class MaharashtraViewHolder extends RecyclerView.ViewHolder {

        public final TextView textView;
        public final RelativeLayout relativeLayout;

        public MaharashtraViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.dashboard_item_text);
            // If the layout sets marquee ellipsizing, the text scrolls only while the view is
            // selected.
            textView.setSelected(true);

            relativeLayout = itemView.findViewById(R.id.dashboard_item_parent_layout);
        }

    }

}
