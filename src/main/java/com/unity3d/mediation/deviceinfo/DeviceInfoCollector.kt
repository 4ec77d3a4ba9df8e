/*
 * Gathers device, screen, network and locale details from the Android framework and returns them
 * as a BaseDeviceInfo or an ExtendedDeviceInfo. Build values, display metrics, device type and
 * whether the Unity player class loads are read once, when the collector is constructed.
 * Connectivity, orientation and language are read again on every call. Device type is checked in
 * order: TV UI mode gives 3, then a large or bigger screen layout gives 2, then no phone radio
 * gives 4, and anything else gives 1. A missing configuration counts as -1, which is never large.
 */
package com.unity3d.mediation.deviceinfo

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.icu.util.ULocale
import android.net.ConnectivityManager
import android.os.Build
import android.security.NetworkSecurityPolicy
import android.telephony.TelephonyManager
import android.webkit.WebSettings
import java.util.Locale

class DeviceInfoCollector(private val context: Context) : DeviceInfo {
    // Base device info constants
    private val model: String = Build.MODEL ?: ""
    private val manufacturer: String = Build.MANUFACTURER ?: ""
    private val apiLevel: Int = Build.VERSION.SDK_INT
    private val osVersion: String = Build.VERSION.RELEASE ?: ""

    // Extended device info constants
    private val pixelDensity: Float = Resources.getSystem().displayMetrics?.density ?: 1f
    /**
     * A missing Resources or DisplayMetrics gives 1 pixel rather than 0.
     */
    private val screenHeight: Int = Resources.getSystem()?.displayMetrics?.heightPixels ?: 1
    private val screenWidth: Int = Resources.getSystem()?.displayMetrics?.widthPixels ?: 1
    /**
     * Empty means not fetched yet. getExtendedDeviceInfo fills it and keeps it for later calls,
     * and an empty result is tried again on the next call.
     */
    private var userAgent: String = ""
    // Device type: 1 = mobile, 2 = tablet, 3 = TV, 4 = desktop
    private val deviceType = when {
        (context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager)?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION -> 3
        ((context.resources?.configuration?.screenLayout?.and(Configuration.SCREENLAYOUT_SIZE_MASK)
            ?: -1) >= Configuration.SCREENLAYOUT_SIZE_LARGE) -> 2
        (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.phoneType == TelephonyManager.PHONE_TYPE_NONE -> 4
        else -> 1
    }

    // Device info constants
    private val hasUnityPlayer: Boolean = try {
        // Only ClassNotFoundException is caught, so any other error while loading the class
        // propagates out of the constructor.
        Class.forName("com.unity3d.player.UnityPlayer")
        true
    } catch (e: ClassNotFoundException) {
        false
    }

    override val sdkVersion: String = "1.1.0"

    init {
        com.bumptech.glide.load.resource.transcode.b.c("Mediation SDK version: $sdkVersion")
    }

    fun getPixelDensity() = pixelDensity

    // Screen orientation: 1 = landscape, 2 = portrait, 3 = unspecified
    fun getScreenOrientation(): Int {
        // Read live on each call, so it follows rotations after construction. Square or undefined
        // orientations map to 3.
        return when (context.resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> 2
            Configuration.ORIENTATION_LANDSCAPE -> 1
            else -> 3
        }
    }

    /**
     * Converts raw pixels to density-independent units and truncates: 2340 px at density 2.75
     * gives 850. A zero density returns the raw pixels instead of dividing by zero.
     */
    override fun getScreenHeight() = if (pixelDensity == 0f) {
        screenHeight
    } else {
        (screenHeight / pixelDensity).toInt()
    }

    fun isUnityPlayerAvailable() = hasUnityPlayer

    /**
     * Same conversion as the height: 1080 px at density 3.0 gives 360.
     */
    override fun getScreenWidth() = if (pixelDensity == 0f) screenWidth else (screenWidth / pixelDensity).toInt()

    /**
     * Connectivity is queried at call time. The other four values come from fields set at
     * construction.
     */
    fun getBaseDeviceInfo() =
        BaseDeviceInfo(manufacturer, model, apiLevel, osVersion, getConnectivityType())

    fun getExtendedDeviceInfo(): ExtendedDeviceInfo {
        val deviceConnectivityType = getConnectivityType()

        // The WebView lookup runs only while the cache is empty, so it normally happens once per
        // collector.
        if (userAgent.isEmpty()) {
            try {
                userAgent = WebSettings.getDefaultUserAgent(context) ?: ""
            } catch (exception: RuntimeException) {
                // Falling back to system property http.agent
                userAgent = System.getProperty("http.agent") ?: ""
            }
        }

        // ULocale is used only on API 24 and above. An absent or empty tag falls back to the
        // default java.util.Locale tag.
        val language = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ULocale.getDefault()
        } else {
            null
        })?.toLanguageTag()?.takeIf { it.isNotEmpty() } ?: Locale.getDefault().toLanguageTag() ?: ""

        // Height and width here are raw pixel counts, not the density-scaled values from
        // getScreenHeight and getScreenWidth.
        return ExtendedDeviceInfo(
            manufacturer,
            model,
            apiLevel,
            osVersion,
            deviceConnectivityType,
            screenHeight,
            screenWidth,
            userAgent,
            language,
            deviceType,
            getScreenOrientation()
        )
    }

    /**
     * Below API 23 there is no NetworkSecurityPolicy check, so cleartext is reported as permitted.
     * A null policy instance reports false.
     */
    fun isCleartextTrafficPermitted() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        NetworkSecurityPolicy.getInstance()?.isCleartextTrafficPermitted ?: false
    } else {
        true
    }

    // Connectivity type: 1 = cellular, 2 = wifi, 3 = unknown
    fun getConnectivityType(): Int {
        // A missing ConnectivityManager or no active network leaves both checks false, which gives
        // 3.
        val connectionManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val hasWifiConnection =
            connectionManager?.activeNetworkInfo?.let { it.isConnected && it.type == ConnectivityManager.TYPE_WIFI }
                ?: false

        // Wi-Fi is checked first. Any other connected network type, not only cellular, falls
        // through to 1.
        return when {
            hasWifiConnection -> 2
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo?.isConnected
                ?: false -> 1
            else -> 3
        }
    }
}
