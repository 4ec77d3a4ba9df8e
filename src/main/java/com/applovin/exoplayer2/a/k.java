/*
 * Deferred listener call holding an event time, a boolean and a selector: c of 0 goes to a.O and
 * any other value to a.i, both with the same time and flag.
 */
package com.applovin.exoplayer2.a;

public final class k implements com.applovin.exoplayer2.l.p.a {
    public final int c;
    public final b.a d;
    public final boolean e;

    public k(b.a eventTime, boolean flag, int kind) {
        this.d = eventTime;
        this.c = kind;
        this.e = flag;
    }

    @Override // com.applovin.exoplayer2.l.p.a
    public final void invoke(Object listener) {
        switch (this.c) {
            case 0:
                a.O(this.d, this.e, (b) listener);
                return;
            default:
                a.i(this.d, this.e, (b) listener);
                return;
        }
    }
}
