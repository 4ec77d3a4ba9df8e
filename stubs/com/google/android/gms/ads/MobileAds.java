// Stand-in for Google Mobile Ads: no ad service is reached, so initializing does nothing.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {}

    /** Nothing is initialized; the listener is never answered. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {}
}
