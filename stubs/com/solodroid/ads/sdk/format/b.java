// Stand-in for the solodroid ads helper library: the backup AdMob initialization listener, never
// answered.
package com.solodroid.ads.sdk.format;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class b implements OnInitializationCompleteListener {}
