package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.e;

public final class j0 implements com.applovin.exoplayer2.l.p.a {
    public final int c;
    public final b.a d;
    public final e e;

    public j0(b.a eventTime, int kind, e config) {
        this.d = eventTime;
        this.c = kind;
        this.e = config;
    }

    @Override // com.applovin.exoplayer2.l.p.a
    public final void invoke(Object listener) {
        // c picks the callback: 0 calls a.G, any other value calls a.s. Both get the same event time
        // and config.
        switch (this.c) {
            case 0:
                a.G(this.d, this.e, (b) listener);
                return;
            default:
                a.s(this.d, this.e, (b) listener);
                return;
        }
    }
}
