// Stand-in for the solodroid ads helper library: the primary Unity initialization listener, never
// answered.
package com.solodroid.ads.sdk.format;

import com.unity3d.mediation.IInitializationListener;

public final class c implements IInitializationListener {
    public c(e ads) {}
}
