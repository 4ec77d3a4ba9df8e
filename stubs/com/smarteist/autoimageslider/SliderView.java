// Working replacement for the auto image slider library (not to be had here): shows the adapter's
// current slide, filling the view, and re-binds it when the adapter's data change. No auto-cycling.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SliderView extends FrameLayout {
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            showCurrent();
        }
    };
    private SliderViewAdapter<?> adapter;
    private SliderViewAdapter.ViewHolder holder;
    private int position;

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSliderAdapter(SliderViewAdapter<?> sliderAdapter) {
        if (adapter != null) {
            adapter.unregisterObserver(observer);
        }
        adapter = sliderAdapter;
        adapter.registerObserver(observer);
        holder = null;
        position = 0;
        removeAllViews();
        showCurrent();
    }

    public SliderViewAdapter<?> getSliderAdapter() {
        return adapter;
    }

    public int getCurrentPagePosition() {
        return position;
    }

    /** Shows the slide at the position, if the adapter has it. */
    public void setCurrentPagePosition(int position) {
        if (adapter != null && position >= 0 && position < adapter.getCount()) {
            this.position = position;
            showCurrent();
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void showCurrent() {
        int count = adapter.getCount();
        if (count == 0) {
            removeAllViews();
            holder = null;
            position = 0;
            return;
        }
        position = Math.min(position, count - 1);
        if (holder == null) {
            holder = adapter.onCreateViewHolder(this);
            addView(holder.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        ((SliderViewAdapter) adapter).onBindViewHolder(holder, position);
    }
}
