/*
 * Declares no methods; ActivityStateTracker casts any instance it receives to ActivityHolder.
 */
package com.unity3d.mediation;

public interface ActivityProvider {
}
