/*
 * Opens WebViewActivity for a tapped slide, passing the slide's URL as "url" and its description
 * as "name".
 */
package com.syvitra.syvitra.adapters;

import android.content.Intent;
import android.view.View;

import com.syvitra.syvitra.activities.WebViewActivity;
import com.syvitra.syvitra.models.SliderModel;

public final class SliderClickListener implements View.OnClickListener {

    /**
     * The model is captured at bind time, so a tap opens the slide the holder showed when it was
     * last bound.
     */
    public final SliderModel model;

    public final SliderAdapter adapter;

    public SliderClickListener(SliderAdapter adapter, SliderModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        final Intent intent = new Intent(adapter.context, WebViewActivity.class);
        intent.putExtra("url", model.getUrl());
        intent.putExtra("name", model.getDesc());
        adapter.context.startActivity(intent);
    }
}
