package com.applovin.exoplayer2.a;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.j;

/**
 * c chooses the target of invoke(): 0 casts e to String, and any other value casts it to m.o. c()
 * ignores c.
 */
public final class o implements com.applovin.exoplayer2.l.p.a, com.google.android.datatransport.runtime.synchronization.b.a {
    public o(Object type, int field, Object callback) {
        this.c = field;
        this.d = type;
        this.e = callback;
    }

    @Override
    public final Object c() {
        return ((j) this.d).c.q((com.google.android.datatransport.runtime.s) this.e);
    }

    @Override
    public final void invoke(Object type) {
        int callback = this.c;
        Object callback2 = this.e;
        Object callback3 = this.d;
        switch (callback) {
            case 0:
                a.E((b.a) callback3, (String) callback2, (b) type);
                return;
            default:
                a.v((b.a) callback3, (com.applovin.exoplayer2.m.o) callback2, (b) type);
                return;
        }
    }

    public final int c;

    public final Object d;

    public final Object e;
}
