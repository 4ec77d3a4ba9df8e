// Stand-in for the solodroid ads helper library: the view a native ad is shown in. No ad ever
// arrives, so it stays empty; a native-ad row layout puts it at admob_native_ad_container and
// google_ad_manager_native_ad_container.
package com.solodroid.ads.sdk.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public final class TemplateView extends FrameLayout {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(a styles) {}

    public void setNativeAd(NativeAd nativeAd) {}
}
