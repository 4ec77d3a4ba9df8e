/*
 * Holds only the nested Callback, which receives one send's response or exception.
 */
package com.unity3d.mediation.tracking;

import okhttp3.z;

public interface TrackingListener {
    public interface Callback {
        void onSuccess(z response);
        void onFailure(Exception exception);
    }
}
