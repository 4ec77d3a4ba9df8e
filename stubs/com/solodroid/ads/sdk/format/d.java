// Stand-in for the solodroid ads helper library: the backup Unity initialization listener, never
// answered.
package com.solodroid.ads.sdk.format;

import com.unity3d.mediation.IInitializationListener;

public final class d implements IInitializationListener {
    public d(e ads) {}
}
