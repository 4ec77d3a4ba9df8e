/*
 * Binds a list of dashboard titles into cards, picks each card's image from its position, and
 * attaches a SubTopicClickListener to the card. The context, the titles and nodes lists and an
 * AdManager are public fields, so the listener can read them through the adapter. getItemCount
 * follows titles alone, so nodes is expected to have at least as many entries. The context is cast
 * to MainActivity when the AdManager is built, which ties this adapter to that activity.
 */
package com.syvitra.syvitra.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvitra.syvitra.R;
import com.syvitra.syvitra.activities.MainActivity;
import com.syvitra.syvitra.utils.AdManager;

import java.util.ArrayList;

public final class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.DashboardViewHolder> {

    public final Context context;
    /**
     * These are parallel lists: entry i of titles labels card i and entry i of nodes pairs with
     * it. Both are stored by reference from the constructor.
     */
    public final ArrayList<String> nodes, titles;
    public final AdManager adManager;

    public DashboardAdapter(Context context, ArrayList<String> titles, ArrayList<String> nodes) {
        this.context = context;
        this.nodes = nodes;
        this.titles = titles;
        // The cast throws ClassCastException if the adapter is created with any context other than
        // a MainActivity. loadInterstitial runs once here, before any card can be clicked.
        adManager = new AdManager((MainActivity) context);
        adManager.loadInterstitial();
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DashboardViewHolder holder, final int position) {
        holder.textView.setText(titles.get(position));

        ImageView imageView = holder.imageView;

        // The image is chosen by fixed position: 0–1 use card_icon, 2–4 use friend_geo_logo, 5–14
        // use one state drawable per pair, 15 uses rajasthan and 16 uses card_icon. For example,
        // position 8 loads gujarat. Positions above 16 get no load call here, so the order of
        // titles must match this table.
        if (position == 0)
            Glide.with(context).load(R.drawable.card_icon).into(imageView);
        if (position == 1)
            Glide.with(context).load(R.drawable.card_icon).into(imageView);

        if (position == 2)
            Glide.with(context).load(R.drawable.friend_geo_logo).into(imageView);
        if (position == 3)
            Glide.with(context).load(R.drawable.friend_geo_logo).into(imageView);
        if (position == 4)
            Glide.with(context).load(R.drawable.friend_geo_logo).into(imageView);

        // kerala
        if (position == 5)
            Glide.with(context).load(R.drawable.kerala).into(imageView);
        if (position == 6)
            Glide.with(context).load(R.drawable.kerala).into(imageView);

        //gujarat
        if (position == 7)
            Glide.with(context).load(R.drawable.gujarat).into(imageView);
        if (position == 8)
            Glide.with(context).load(R.drawable.gujarat).into(imageView);

        //west bengal

        if (position == 9)
            Glide.with(context).load(R.drawable.west_bengal).into(imageView);
        if (position == 10)
            Glide.with(context).load(R.drawable.west_bengal).into(imageView);


        // maharashtra

        if (position == 11)
            Glide.with(context).load(R.drawable.maharashtra).into(imageView);
        if (position == 12)
            Glide.with(context).load(R.drawable.maharashtra).into(imageView);

        // Karnataka

        if (position == 13)
            Glide.with(context).load(R.drawable.karnataka).into(imageView);
        if (position == 14)
            Glide.with(context).load(R.drawable.karnataka).into(imageView);

        //rajasthan
        if (position == 15)
            Glide.with(context).load(R.drawable.rajasthan).into(imageView);

        if (position == 16)
            Glide.with(context).load(R.drawable.card_icon).into(imageView);



        // A new listener is built on every bind, carrying this adapter and the position now shown
        // by the holder.
        holder.layout.setOnClickListener(new SubTopicClickListener(this, position));

    }

    @NonNull
    @Override
    public DashboardViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself. The parent is
        // still passed so the layout's root gets proper layout params.
        final View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dashboard_card_item, viewGroup, false);
        return new DashboardViewHolder(itemView);
    }

    public static final class DashboardViewHolder extends RecyclerView.ViewHolder {

        public final TextView textView;
        public final ImageView imageView;
        public final LinearLayout layout;


        public DashboardViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.dashboard_item_text);
            // If the layout sets marquee ellipsizing, the text scrolls only while the view is
            // selected.
            textView.setSelected(true);
            imageView = itemView.findViewById(R.id.post_image);
            layout = itemView.findViewById(R.id.dashboard_item_parent_layout);
        }

    }

}
