// Stand-in for the solodroid ads helper library: the ad request and banner size the formats use.
package com.solodroid.ads.sdk.util;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

public final class b {
    private b() {}

    public static AdRequest a(Activity activity, boolean nonPersonalized) {
        return new AdRequest.Builder().build();
    }

    /** The standard banner size. */
    public static AdSize b(Activity activity) {
        return AdSize.BANNER;
    }
}
