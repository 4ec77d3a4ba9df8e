// Stand-in for Unity Ads: a banner view. Loading finds nothing; the view stays empty.
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.FrameLayout;

public final class BannerView extends FrameLayout {
    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
    }

    /**
     * The listener is dropped, while Unity's BannerView keeps it for load events.
     */
    public void setListener(IListener listener) {}

    public void load() {}

    /** Banner events; no ad arrives here, so none is sent. */
    public interface IListener {}
}
