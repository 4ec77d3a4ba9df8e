// Working replacement for the auto image slider library (not to be had here): shows one slide of the
// adapter at a time, filling the view; a horizontal swipe to the left shows the next slide, to the right
// the previous one, and a tap reaches the slide shown. No auto-cycling.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class SliderView extends FrameLayout {
    private final GestureDetector swipes;
    private SliderViewAdapter<?> adapter;
    private SliderViewAdapter.ViewHolder holder;
    private int position;
    private boolean swiped;

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipes = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
                float dx = up.getX() - down.getX();
                if (Math.abs(dx) <= Math.abs(up.getY() - down.getY())) {
                    return false;
                }
                swiped = true;
                setCurrentPagePosition(dx < 0 ? position + 1 : position - 1);
                return true;
            }
        });
    }

    public void setSliderAdapter(SliderViewAdapter<?> sliderAdapter) {
        adapter = sliderAdapter;
        holder = null;
        removeAllViews();
        setCurrentPagePosition(0);
    }

    /** Shows the slide at the position, if the adapter has it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setCurrentPagePosition(int position) {
        if (position < 0 || position >= adapter.getCount()) {
            return;
        }
        this.position = position;
        if (holder == null) {
            // One holder view is made and then rebound for every position, unlike the library's
            // pager, which makes a view for each page it keeps.
            holder = adapter.onCreateViewHolder(this);
            addView(holder.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        ((SliderViewAdapter) adapter).onBindViewHolder(holder, position);
    }

    /** Watches each gesture; a swipe is taken from the slide, so that it lands as no tap. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            swiped = false;
        }
        swipes.onTouchEvent(event);
        return swiped;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        swipes.onTouchEvent(event);
        return true;
    }
}
