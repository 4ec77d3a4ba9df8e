// Stand-in for the solodroid ads helper library: the primary AdMob initialization listener, never
// answered.
package com.solodroid.ads.sdk.format;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class a implements OnInitializationCompleteListener {}
