// Stand-in for the consent SDK (UMP): a consent-info update, run on the requester's executor.
// No consent message is set up for this app (its ad ids are placeholders), so there is nothing to
// ask: the update sets "not required" and answers the success listener.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import com.google.android.ump.b;
import com.google.android.ump.c;
import com.google.android.ump.d;

public final class r1 implements Runnable {
    private final s1 requester;
    private final c onSuccess;

    public r1(s1 requester, Activity activity, d params, c onSuccess, b onFailure) {
        this.requester = requester;
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        n1 info = requester.a;
        synchronized (info.c) {
            info.notRequired = true;
        }
        onSuccess.a();
    }
}
