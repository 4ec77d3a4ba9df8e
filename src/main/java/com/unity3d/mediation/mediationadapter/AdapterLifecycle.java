/*
 * Declares an adapter's lifecycle calls: initialize, which reports through an init listener, and
 * loadAd, which reports through a timeout-aware callback.
 */
package com.unity3d.mediation.mediationadapter;

import android.content.Context;

import com.google.android.gms.cloudmessaging.x;
import com.unity3d.mediation.AdapterInitListener;
import com.unity3d.mediation.TimeoutAwareCallback;

public interface AdapterLifecycle {
    void initialize(Context context, AdapterInitListener adapterInitListener, x extra);

    void loadAd(Context context, TimeoutAwareCallback callback);
}
