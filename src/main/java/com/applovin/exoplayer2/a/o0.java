/*
 * Holds a target, a kind and an argument, and serves three callback interfaces. a() treats d as a
 * b0 loader and e as an interstitial factory. It builds an interstitial from the request
 * parameters plus privacy parameters drawn from the loader's activity, then starts it with a
 * callback that wraps loadCallback. b() fetches the provider's value and calls its a(), and invoke
 * dispatches on kind.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.c.e;
import com.google.android.gms.cloudmessaging.x;
import com.unity3d.mediation.DataPrivacy;
import com.unity3d.mediation.a0;
import com.unity3d.mediation.b0;
import com.unity3d.mediation.waterfallservice.h;

import java.util.HashMap;
import java.util.Map;

public final class o0 implements com.applovin.exoplayer2.l.p.a, com.google.firebase.inject.a.a_2, com.unity3d.mediation.waterfallservice.a {
    public o0(Object target, int kind, Object arg) {
        this.c = kind;
        this.d = target;
        this.e = arg;
    }

    @Override
    public final void a(h loadCallback, HashMap params) {
        b0 adLoader = (b0) this.d;
        com.unity3d.mediation.mediationadapter.ad.b interstitialAdFactory = (com.unity3d.mediation.mediationadapter.ad.interstitial.b) this.e;
        // The factory gets a new map that also carries the privacy parameters. Later changes to
        // the caller's map therefore do not reach it.
        HashMap paramsCopy = new HashMap<>(params);
        Activity activity = adLoader.a;
        Map privacyParams = DataPrivacy.a(activity);
        com.unity3d.mediation.mediationadapter.ad.interstitial.a interstitial = (com.unity3d.mediation.mediationadapter.ad.interstitial.a) interstitialAdFactory.c(activity, new x(paramsCopy, privacyParams));
        interstitial.b(new a0(loadCallback, interstitial));
    }

    @Override
    public final void b(com.google.firebase.inject.b provider) {
        ((com.google.firebase.appcheck.interop.a) provider.get()).a();
    }

    @Override
    public final void invoke(Object listener) {
        int kind = this.c;
        Object arg = this.e;
        Object eventTime = this.d;
        // Kind 0 passes e as an Exception to a.o, kind 1 passes it as ac to a.V, and any other
        // kind passes it as e to a.R.
        switch (kind) {
            case 0:
                a.o((b.a) eventTime, (Exception) arg, (b) listener);
                return;
            case 1:
                a.V((b.a) eventTime, (ac) arg, (b) listener);
                return;
            default:
                a.R((b.a) eventTime, (e) arg, (b) listener);
                return;
        }
    }

    public final int c;

    public final Object d;

    public final Object e;
}
