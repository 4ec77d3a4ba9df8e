/*
 * Initialization stages of an adapter; AdapterInitListener sets INITIALIZED or FAILED.
 */
package com.unity3d.mediation;

public enum AdapterInitializationState {
    UNINITIALIZED,
    INITIALIZING,
    INITIALIZED,
    FAILED
}
