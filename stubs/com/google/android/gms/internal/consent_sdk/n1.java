// Stand-in for the consent SDK (UMP): the consent information. An update (r1) finds consent not
// required; a() says so from then on.
package com.google.android.gms.internal.consent_sdk;

public final class n1 {
    /** Runs the update requests. */
    public final s1 b = new s1(this);
    /** Guards d and notRequired. */
    public final Object c = new Object();
    /** An update has been requested. */
    public boolean d;
    boolean notRequired;

    public boolean a() {
        synchronized (c) {
            return notRequired;
        }
    }
}
