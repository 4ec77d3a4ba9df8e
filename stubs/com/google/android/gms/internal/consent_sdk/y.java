// Stand-in for the consent SDK (UMP): the per-app holder of the consent information.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

public final class y {
    private static y instance;

    private final Context context;
    private final n1 consentInformation = new n1();

    private y(Context context) {
        this.context = context;
    }

    /** One holder per application; a new application (as in each test) gets a new one. */
    public static synchronized y a(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new y(app);
        }
        return instance;
    }

    public n1 b() {
        return consentInformation;
    }
}
