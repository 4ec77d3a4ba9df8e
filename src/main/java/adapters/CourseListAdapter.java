/*
 * Shows course titles as cards in a RecyclerView and turns a tap on a card into a
 * FirebaseListActivity launch that carries that course's title and slug as the "title" and "node"
 * extras. titles and slugs are parallel lists read by the same index, so the slug at a position
 * must belong to the title at that position. One AdManager is created when the adapter is built
 * and starts loading an interstitial then, and every tap asks that same instance to show it.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitra.syvitra.R;
import com.syvitra.syvitra.activities.FirebaseListActivity;
import com.syvitra.syvitra.utils.AdManager;

import java.util.ArrayList;

/**
 * Course grid of DashboardActivity: a card per title; a tap opens the entries under the course's
 * slug, as DashboardAdapter's rows do for their nodes.
 */
public final class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.CourseViewHolder> {

    public final Context context;
    public final ArrayList<String> titles, slugs;
    public final AdManager adManager;

    public CourseListAdapter(Context context, ArrayList<String> titles, ArrayList<String> slugs) {
        this.context = context;
        this.titles = titles;
        this.slugs = slugs;
        // The context must be an Activity, as AdManager needs one.
        adManager = new AdManager((Activity) context);
        adManager.loadInterstitial();
    }

    @Override
    public int getItemCount() {
        // The count comes from titles alone. If slugs is shorter, binding still works, but a tap
        // on a card past the last slug throws IndexOutOfBoundsException.
        return titles.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {
        holder.textView.setText(titles.get(position));
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens rather than captured at bind time, so a
            // card that has moved since binding opens the entry it now shows.
            int index = holder.getAdapterPosition();
            Intent intent = new Intent(context, FirebaseListActivity.class);
            intent.putExtra("title", titles.get(index));
            intent.putExtra("node", slugs.get(index));
            // Navigation starts first, and the interstitial is requested afterwards.
            context.startActivity(intent);
            adManager.showInterstitial();
        });
    }

    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself; the parent is
        // passed only so the layout's params are resolved.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.course_list_item, viewGroup, false);
        return new CourseViewHolder(itemView);
    }

    public static final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public CourseViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.course_title);
        }
    }
}
