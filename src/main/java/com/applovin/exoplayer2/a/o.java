/*
 * Holds a target, a kind and an argument, and serves two callback interfaces. c() casts d to j and
 * returns what the q method of its c field gives for e. invoke dispatches on kind.
 */
package com.applovin.exoplayer2.a;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.j;

public final class o implements com.applovin.exoplayer2.l.p.a, com.google.android.datatransport.runtime.synchronization.b.a {
    public o(Object target, int kind, Object arg) {
        this.c = kind;
        this.d = target;
        this.e = arg;
    }

    @Override
    public final Object c() {
        return ((j) this.d).c.q((com.google.android.datatransport.runtime.s) this.e);
    }

    @Override
    public final void invoke(Object listener) {
        int kind = this.c;
        Object arg = this.e;
        Object eventTime = this.d;
        // Kind 0 takes e as a String for a.E, and any other kind takes it as an m.o for a.v.
        switch (kind) {
            case 0:
                a.E((b.a) eventTime, (String) arg, (b) listener);
                return;
            default:
                a.v((b.a) eventTime, (com.applovin.exoplayer2.m.o) arg, (b) listener);
                return;
        }
    }

    public final int c;

    public final Object d;

    public final Object e;
}
