/*
 * Feeds a list of SliderModel slides into an auto image slider. Each slide loads its URL into an
 * ImageView with Glide, shows its description as a caption, and gets a SliderClickListener holding
 * the adapter and that model. The context is a public field so the listener can start an activity
 * from it.
 */
package com.syvitra.syvitra.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.syvitra.syvitra.R;
import com.syvitra.syvitra.models.SliderModel;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;
import java.util.List;

public final class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderViewHolder> {

    public final Context context;

    public List<SliderModel> slides = new ArrayList<>();

    public SliderAdapter(FragmentActivity context, ArrayList<SliderModel> sliderModels) {
        this.context = context;
        // The caller's list is stored by reference, so getCount always reads its current size.
        slides = sliderModels;
    }

    @Override
    public int getCount() {
        return slides.size();
    }

    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent) {
        // The item is inflated with no parent, and the slider view attaches and sizes it itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.auto_image_slider_item, null);
        return new SliderViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SliderViewHolder viewHolder, int position) {

        SliderModel model = slides.get(position);

        // The same URL serves as the image source here and as the page opened when the slide is
        // tapped.
        Glide.with(context)
                .load(model.getUrl())
                .into(viewHolder.image);

        viewHolder.title.setText(model.getDesc());

        viewHolder.root.setOnClickListener(new SliderClickListener(this, model));
    }

    public static final class SliderViewHolder extends SliderViewAdapter.ViewHolder {

        public final ImageView image;
        public final TextView title;

        public final View root;

        public SliderViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_auto_image_slider);
            title = view.findViewById(R.id.tv_auto_image_slider);
            this.root = view;
        }

    }

}
