/*
 * Guards one ad unit's lifecycle with a single atomic state that starts at UNLOADED. Loading is
 * allowed only from UNLOADED and showing only from LOADED, and each change is one compare-and-set,
 * so only one of two concurrent callers can win. A refused change builds a message from the state
 * read after the failure, passes it to b.e and throws IllegalAdStateException carrying that state.
 * setAdState writes any state without these checks.
 */
package com.unity3d.mediation.ad

import com.bumptech.glide.load.resource.transcode.b
import com.unity3d.mediation.AdState

import java.util.concurrent.atomic.AtomicReference

class AdStateMachine(
    private val adUnitId: String
) {
    private val adState = AtomicReference<AdState>(AdState.UNLOADED)

    fun getAdState(): AdState = adState.get()
    fun setAdState(state: AdState) = adState.set(state)

    @Throws(IllegalAdStateException::class)
    fun startLoading() {
        // For example, with state LOADED the swap fails, the message says the unit has already
        // loaded, and the exception carries LOADED.
        if (!updateAdState(AdState.UNLOADED, AdState.LOADING)) {
            val adUnitDescription = "AdUnit with adUnitId: $adUnitId"
            val currentState = adState.get()
            val errorMessage = when (currentState) {
                AdState.LOADED -> "$adUnitDescription has already loaded."
                AdState.LOADING -> "You cannot call load on a currently loading ad. $adUnitDescription is currently being loaded."
                AdState.SHOWING -> "You cannot call load on a currently showing ad. $adUnitDescription is currently showing."
                else -> "$adUnitDescription cannot be loaded"
            }
            b.e(errorMessage)
            throw IllegalAdStateException(currentState, errorMessage)
        }
    }

    @Throws(IllegalAdStateException::class)
    fun startShowing() {
        if (!updateAdState(AdState.LOADED, AdState.SHOWING)) {
            val adUnitDescription = "Ad with adUnitId: $adUnitId"
            val currentState = adState.get()
            val errorMessage = when (currentState) {
                AdState.SHOWING -> "$adUnitDescription is already showing. You cannot call show on it again."
                AdState.LOADING -> "Cannot show a loading ad unit. $adUnitDescription is currently loading."
                AdState.UNLOADED -> "Must load AdUnit before showing. $adUnitDescription is currently not loaded."
                else -> "$adUnitDescription cannot be shown"
            }
            b.e(errorMessage)
            throw IllegalAdStateException(currentState, errorMessage)
        }
    }

    /**
     * Returns true only if this call moved the state from before to after. It returns false as
     * soon as the state is seen holding another value.
     */
    private fun updateAdState(before: AdState, after: AdState): Boolean {
        var updated = false
        while (!updated) {
            updated = adState.compareAndSet(before, after)
            // Retries only when the swap failed but the state reads as before again, since another
            // thread changed and then restored it in between. Otherwise the loop stops and returns
            // false.
            if (!updated && adState.get() != before) {
                break
            }
        }
        return updated
    }
}
