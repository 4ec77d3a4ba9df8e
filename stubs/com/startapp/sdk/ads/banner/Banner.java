// Stand-in for the StartApp SDK: a banner view. No ad arrives; the view stays empty.
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.widget.FrameLayout;

public final class Banner extends FrameLayout {
    public Banner(Activity activity, BannerListener listener) {
        super(activity);
    }
}
