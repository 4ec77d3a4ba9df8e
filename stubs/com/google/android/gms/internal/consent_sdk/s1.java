// Stand-in for the consent SDK (UMP): the consent-info requester and the executor its update
// tasks run on (the main thread, where the SDK answers its listeners).
package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class s1 {
    final n1 a;
    public final Executor c;

    s1(n1 consentInformation) {
        this.a = consentInformation;
        Handler main = new Handler(Looper.getMainLooper());
        this.c = main::post;
    }
}
