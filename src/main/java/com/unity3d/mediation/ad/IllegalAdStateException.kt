/*
 * Carries the ad state that refused a load or show, with the message.
 */
package com.unity3d.mediation.ad

import com.unity3d.mediation.AdState

internal data class IllegalAdStateException(val state: AdState, val msg: String) : IllegalStateException(msg)
