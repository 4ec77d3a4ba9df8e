/*
 * Connects SDK initialization to a pending ad load. When initialization completes it starts the
 * load on its AdUnit with the stored listener. When initialization fails it reports
 * SDK_NOT_INITIALIZED to that listener, with the initializer's message.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.ad.AdLoadListener;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.SdkInitializationError;

public final class InitializationCallback implements IInitializationListener {

    public final AdUnit adUnit;

    public final AdLoadListener loadListener;

    public InitializationCallback(AdUnit adUnit, AdLoadListener adLoadListener) {
        this.adUnit = adUnit;
        this.loadListener = adLoadListener;
    }

    @Override
    public final void onInitializationComplete() {
        this.adUnit.load(this.loadListener);
    }

    @Override
    public final void onInitializationFailed(SdkInitializationError error, String message) {
        this.loadListener.onLoadFailed(LoadError.SDK_NOT_INITIALIZED, message);
    }
}
