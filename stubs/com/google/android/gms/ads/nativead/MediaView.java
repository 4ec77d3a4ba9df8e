// Stand-in for Google Mobile Ads: the native ad's media view (in view_native_ad_radio); with no ad
// it stays empty.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here; Mobile Ads applies it to images.
     */
    public void setImageScaleType(ImageView.ScaleType scaleType) {}
}
