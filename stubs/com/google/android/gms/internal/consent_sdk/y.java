// Stand-in for the consent SDK (UMP): the holder of the consent information; each call gives a new
// one, whose update HomeFragment requests at once.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

public final class y {
    private final n1 consentInformation = new n1();

    public static y a(Context context) {
        return new y();
    }

    public n1 b() {
        return consentInformation;
    }
}
