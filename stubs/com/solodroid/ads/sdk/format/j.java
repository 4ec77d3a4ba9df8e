// Stand-in for the solodroid ads helper library: a banner: its settings and the per-network views
// that AdManager.loadBanner and the Ad Manager banner task set and read.
package com.solodroid.ads.sdk.format;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.adview.AppLovinAdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

public final class j {
    public final Activity a;
    /** Ad Manager banner. */
    public AdManagerAdView c;
    public com.facebook.ads.AdView d;
    public AppLovinAdView e;
    public FrameLayout f;
    public IronSourceBannerLayout g;
    /** "1" when the backup network is on. */
    public String h;
    /** Primary network key. */
    public String i;
    /** Backup network key. */
    public String j;
    /** AdMob banner unit id. */
    public String k;
    /** Audience Network placement id. */
    public String l;
    /** Id of the banner's view in the layout. */
    public int m;
    /** Dark theme. */
    public boolean n;

    public j(Activity activity) {
        this.a = activity;
    }
}
