/*
 * Pairs two objects for three roles. As an inject handler it passes the provider to the first
 * handler, then the second, in that order. As a listener it forwards to a.g0 with an ak. On task
 * completion it calls h.a with the stored Intent whatever the task's outcome.
 */
package com.applovin.exoplayer2.a;

import android.content.Intent;

import com.applovin.exoplayer2.ak;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.h;

public final class n implements com.applovin.exoplayer2.l.p.a, com.google.firebase.inject.a.a_2, OnCompleteListener {
    public final Object c;
    public final Object d;

    public n(Object target, Object arg) {
        this.c = target;
        this.d = arg;
    }

    @Override // com.google.firebase.inject.a.a_2
    public final void b(com.google.firebase.inject.b provider) {
        com.google.firebase.inject.a.a_2 first = (com.google.firebase.inject.a.a_2) this.c;
        com.google.firebase.inject.a.a_2 second = (com.google.firebase.inject.a.a_2) this.d;
        first.b(provider);
        second.b(provider);
    }

    @Override // com.applovin.exoplayer2.l.p.a
    public final void invoke(Object listener) {
        a.g0((b.a) this.c, (ak) this.d, (b) listener);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        ((h) this.c).a((Intent) this.d);
    }
}
