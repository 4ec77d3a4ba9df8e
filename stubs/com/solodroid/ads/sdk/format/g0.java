// Stand-in for the solodroid ads helper library: a native-ad row: its settings and the views
// FirebaseListAdapter looks up in the row and the native-ad listeners fill.
package com.solodroid.ads.sdk.format;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.solodroid.ads.sdk.util.TemplateView;

public final class g0 {
    public final Activity a;
    /** The row's view; every lookup below searches in it. */
    public View b;
    public View c;
    /** AdMob. */
    public MediaView d;
    public TemplateView e;
    public View f;
    /** Ad Manager. */
    public MediaView g;
    public TemplateView h;
    public View i;
    /** Audience Network. */
    public NativeAd j;
    public View k;
    /** StartApp. */
    public View l;
    public View m;
    public View n;
    public View o;
    public View p;
    public View q;
    public View r;
    /** AppLovin MAX. */
    public View s;
    public MaxNativeAdLoader t;
    /** AppLovin discovery MREC. */
    public ViewGroup v;
    public AppLovinAdView w;
    /** "1" when native ads are on. */
    public String x;
    /** Network key. */
    public String y;
    /** AdMob native unit id. */
    public String z;
    /** Audience Network placement id. */
    public String A;
    public int B;
    /** AppLovin template name. */
    public String C;

    public g0(Activity activity) {
        this.a = activity;
    }
}
