// Stand-in for the solodroid ads helper library: the style of a native-ad template.
package com.solodroid.ads.sdk.util;

import android.graphics.drawable.ColorDrawable;

public final class a {
    /** Main background. */
    public ColorDrawable a;
}
