package com.applovin.exoplayer2.a;

/**
 * c chooses the a method called: 0 calls q, 1 calls I, and any other value calls P. All receive
 * the same b.a and listener.
 */
public final class q0 implements com.applovin.exoplayer2.l.p.a {
    public q0(b.a type, int field) {
        this.c = field;
        this.d = type;
    }

    @Override
    public final void invoke(Object type) {
        int callback = this.c;
        b.a callback2 = this.d;
        switch (callback) {
            case 0:
                a.q(callback2, (b) type);
                return;
            case 1:
                a.I(callback2, (b) type);
                return;
            default:
                a.P(callback2, (b) type);
                return;
        }
    }

    public final int c;

    public final b.a d;
}
