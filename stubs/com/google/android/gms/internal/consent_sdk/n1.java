// Stand-in for the consent SDK (UMP): the consent information. It starts unknown; an update
// (r1) sets it. a() says whether ads may be requested.
package com.google.android.gms.internal.consent_sdk;

public final class n1 {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;

    /** Runs the update requests. */
    public final s1 b = new s1(this);
    /** Guards d and the status. */
    public final Object c = new Object();
    /** An update has been requested. */
    public boolean d;
    int status = UNKNOWN;

    /** Ads may be requested once consent is known to be not required (no form is ever shown
     * here, so consent is never obtained through one). */
    public boolean a() {
        synchronized (c) {
            return status == NOT_REQUIRED;
        }
    }
}
