/*
 * Lists topic titles and reports taps back through a TopicClickCallback instead of starting
 * activities itself. Each bind attaches a TopicItemClickListener that passes the bound position to
 * the callback. This adapter holds no nodes, context or AdManager, so the caller decides what a
 * position leads to.
 */
package com.syvitra.syvitra.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitra.syvitra.R;

import java.util.ArrayList;
import java.util.List;

public final class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicViewHolder> {

    public final TopicClickCallback callback;
    public final List<String> titles;

    /**
     * Receives the position that the tapped row was bound with.
     */
    public interface TopicClickCallback {
        void onItemClick(int position);
    }

    public TopicAdapter(ArrayList<String> titles, TopicClickCallback callback) {
        this.titles = titles;
        this.callback = callback;
    }

    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.topic_wise_card_item, parent, false);
        return new TopicViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, int position) {
        holder.title.setText(titles.get(position));

        // The listener sits on the whole item view, not on an inner layout as in the other topic
        // adapters. It is replaced on every bind, so the position stays current.
        holder.itemView.setOnClickListener(new TopicItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    public static final class TopicViewHolder extends RecyclerView.ViewHolder {

        public final TextView title;

        public TopicViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.dashboard_item_text);
        }
    }
}
