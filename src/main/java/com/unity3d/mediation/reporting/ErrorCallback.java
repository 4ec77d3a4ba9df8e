/*
 * Single-method callback that receives the Throwable for a reported error.
 */
package com.unity3d.mediation.reporting;

public interface ErrorCallback {
    void onError(Throwable throwable);
}
