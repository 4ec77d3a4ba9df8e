/*
 * Persists one installation id string under a fixed key in a private SharedPreferences file.
 * Reading returns an empty string when nothing is stored, and writing uses apply, which writes to
 * disk asynchronously.
 */
package com.unity3d.services.identifiers.installationid

import android.content.Context

internal class SharedPrefsInstallationIdStore(
    private val context: Context,
    private val settingsFile: String,
    private val key: String
) : InstallationIdStore {

    override fun getInstallationId(): String =
        context.getSharedPreferences(settingsFile, Context.MODE_PRIVATE).getString(key, "") ?: ""

    override fun setInstallationId(currentInstallationId: String) {
        val sharedPreferences =
            context.getSharedPreferences(settingsFile, Context.MODE_PRIVATE)
        val sharedPreferencesEditor = sharedPreferences.edit()
        sharedPreferencesEditor.putString(key, currentInstallationId)
        sharedPreferencesEditor.apply()
    }
}
