/*
 * Adds screen size, user agent, language, device type and orientation to the base fields. toProto
 * still sends only the base fields.
 */
package com.unity3d.mediation.deviceinfo

class ExtendedDeviceInfo(
    make: String,
    model: String,
    apiLevel: Int,
    osVersion: String,
    deviceConnectivityType: Int,
    val screenHeight: Int,
    val screenWidth: Int,
    val userAgent: String,
    val language: String?,
    val deviceType: Int,
    val deviceScreenOrientation: Int
) : BaseDeviceInfo(make, model, apiLevel, osVersion, deviceConnectivityType)
