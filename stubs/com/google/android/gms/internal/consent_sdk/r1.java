// Stand-in for the consent SDK (UMP): a consent-info update, run on the requester's executor.
// No consent message is set up for this app (its ad ids are placeholders), so there is nothing to
// ask: the update sets "not required" and answers the success listener. Without a live screen to
// ask on, it answers the failure listener instead.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import com.google.android.ump.b;
import com.google.android.ump.c;
import com.google.android.ump.d;
import com.google.android.ump.e;

public final class r1 implements Runnable {
    private final s1 requester;
    private final Activity activity;
    private final c onSuccess;
    private final b onFailure;

    public r1(s1 requester, Activity activity, d params, c onSuccess, b onFailure) {
        this.requester = requester;
        this.activity = activity;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void run() {
        n1 info = requester.a;
        if (activity == null || activity.isFinishing()) {
            synchronized (info.c) {
                info.d = false;
            }
            onFailure.a(new e(e.INTERNAL_ERROR, "No activity to request consent information for."));
            return;
        }
        synchronized (info.c) {
            info.status = n1.NOT_REQUIRED;
            info.d = false;
        }
        onSuccess.a();
    }
}
