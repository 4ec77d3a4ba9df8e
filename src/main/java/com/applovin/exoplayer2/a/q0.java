/*
 * Holds a b.a value and a kind. invoke passes d with the listener to a.q for kind 0, to a.I for
 * kind 1 and to a.P for every other kind.
 */
package com.applovin.exoplayer2.a;

public final class q0 implements com.applovin.exoplayer2.l.p.a {
    public q0(b.a eventTime, int kind) {
        this.c = kind;
        this.d = eventTime;
    }

    @Override
    public final void invoke(Object listener) {
        int kind = this.c;
        b.a eventTime = this.d;
        switch (kind) {
            case 0:
                a.q(eventTime, (b) listener);
                return;
            case 1:
                a.I(eventTime, (b) listener);
                return;
            default:
                a.P(eventTime, (b) listener);
                return;
        }
    }

    public final int c;

    public final b.a d;
}
