/*
 * Holds the five basic device fields and turns them into a DiagnosticsEvent.DeviceInfo protobuf
 * message. toProto is not open, so subclasses use this same conversion and only these fields reach
 * the message.
 */
package com.unity3d.mediation.deviceinfo

import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents.DiagnosticsEvent
import com.unity3d.mediation.tracking.v2.proto.NetworkType

open class BaseDeviceInfo(
    val make: String,
    val model: String,
    val apiLevel: Int,
    val osVersion: String,
    val deviceConnectivityType: Int
) {
    fun toProto(): DiagnosticsEvent.DeviceInfo {
        val builder = DiagnosticsEvent.DeviceInfo.newBuilder()

        builder.make = make
        builder.model = model
        // The message field is a string, so 33 becomes "33". Any connectivity value other than 1
        // or 2, such as 0, maps to unknown.
        builder.apiLevel = apiLevel.toString()
        builder.osVersion = osVersion
        // Connectivity type: 1 = cellular, 2 = wifi, 3 = unknown
        builder.networkType = when (deviceConnectivityType) {
            1 -> NetworkType.NETWORK_TYPE_CELLULAR
            2 -> NetworkType.NETWORK_TYPE_WIFI
            else -> NetworkType.NETWORK_TYPE_UNKNOWN
        }

        return builder.build()
    }
}
