/*
 * Declares read-only queries for device state: battery, charging, screen size and orientation,
 * network and connection details, SDK version and root status.
 */
package com.unity3d.mediation.deviceinfo;

public interface DeviceInfo {

    float getBatteryLevel();

    int getScreenWidth();

    int getScreenHeight();

    boolean isCharging();

    int getOrientation();

    ExtendedDeviceInfo getNetworkInfo();

    BaseDeviceInfo getConnectionInfo();

    String getSdkVersion();

    boolean isRooted();
}
