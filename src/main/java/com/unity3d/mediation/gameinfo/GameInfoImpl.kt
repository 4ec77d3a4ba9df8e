/*
 * Supplies the app's game ID, version name and installation ID. The version is resolved once at
 * construction, while the game ID and installation ID are read fresh on each call.
 */
package com.unity3d.mediation.gameinfo

import android.content.Context
import android.content.pm.PackageManager
import com.google.android.gms.internal.consent_sdk.f
import java.util.concurrent.atomic.AtomicReference

class GameInfoImpl(context: Context, private val idProvider: f) : GameInfo {
    private val gameId = AtomicReference<String>("UNINITIALIZED")
    private val appVersion: String

    init {
        // A missing package or a null versionName both leave the version as an empty string
        // instead of failing construction.
        appVersion = try {
            context.packageManager?.getPackageInfo(context.packageName, 0)?.versionName
        } catch (exception: PackageManager.NameNotFoundException) {
            com.bumptech.glide.load.resource.transcode.b.b("Failed to find package name for current application: $exception")
            null
        } ?: ""
    }

    override fun getGameId(): String = gameId.get()

    override fun getAppVersion() = appVersion

    override fun getInstallationId() = idProvider.c as String?
}
