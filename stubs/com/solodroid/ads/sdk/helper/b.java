// Stand-in for the solodroid ads helper library: the per-network SDK set-up that AdManager.initAds
// calls after a network's own initialization. No ad service is reached here, so there is nothing to
// set up.
package com.solodroid.ads.sdk.helper;

import android.app.Activity;

public final class b {
    private b() {}

    public static void a(Activity activity) {}

    public static void b(Activity activity, boolean debug) {}
}
