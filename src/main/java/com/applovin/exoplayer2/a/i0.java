/*
 * Holds one object and an int for two callers. As a listener call it passes the event time and int
 * to a.Z. As a task continuation it treats the object as an auth credentials provider and the int
 * as the version f held when the request began.
 */
package com.applovin.exoplayer2.a;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class i0 implements com.applovin.exoplayer2.l.p.a, Continuation {
    public final int c;
    public final Object d;

    public i0(Object target, int arg) {
        this.d = target;
        this.c = arg;
    }

    @Override // com.applovin.exoplayer2.l.p.a
    public final void invoke(Object listener) {
        a.Z((b.a) this.d, this.c, (b) listener);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        com.google.firebase.firestore.auth.b provider = (com.google.firebase.firestore.auth.b) this.d;
        int version = this.c;
        synchronized (provider) {
            // A different f means the token changed after this request started, so the result is
            // dropped and provider.r() supplies a new task; the comparison runs under the
            // provider's lock.
            if (version != provider.f) {
                com.google.android.gms.common.wrappers.a.b("FirebaseAuthCredentialsProvider", "getToken aborted due to token change");
                return provider.r();
            } else if (task.isSuccessful()) {
                ((com.google.firebase.auth.a) task.getResult()).getClass();
                return Tasks.forResult((Object) null);
            } else {
                return Tasks.forException(task.getException());
            }
        }
    }
}
