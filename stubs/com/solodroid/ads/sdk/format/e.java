// Stand-in for the solodroid ads helper library: the ad-network settings that AdManager.initAds
// fills and reads.
package com.solodroid.ads.sdk.format;

import android.app.Activity;

public final class e {
    /** "1" when the backup network is on. */
    public String a;
    /** Primary network key. */
    public String b;
    /** Backup network key. */
    public String c;
    /** Test/debug mode. */
    public boolean d;

    public e(Activity activity) {}
}
