// Stand-in for the IronSource SDK: the banner view; it stays empty.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.sdk.BannerListener;

public final class IronSourceBannerLayout extends FrameLayout {
    IronSourceBannerLayout(Activity activity) {
        super(activity);
    }

    /**
     * The listener is dropped here, unlike in the SDK.
     */
    public void setBannerListener(BannerListener listener) {}
}
