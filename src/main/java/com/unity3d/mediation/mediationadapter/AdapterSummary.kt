package com.unity3d.mediation.mediationadapter

/**
 * Used to store summary info about this adapter.
 *
 * @property adNetwork Enum identifier of this adapter and ad network.
 * @property adapterSDKVersion The version of this adapter.
 * @property adNetworkSDKVersion The version of the underlying ad network SDK.
 */
data class AdapterSummary(
    val adNetwork: AdNetwork,
    val adapterSDKVersion: String,
    val adNetworkSDKVersion: String,
)
