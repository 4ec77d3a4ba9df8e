/*
 * Declares no methods; it serves only as a type for ad event listeners.
 */
package com.unity3d.mediation;

public interface AdEventListener {
}
