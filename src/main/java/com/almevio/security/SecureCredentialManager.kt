/*
 * Seeds MQTT user name and password entries into an encrypted preferences store kept in a
 * singleton field, which must be assigned before seeding runs or the call writes nothing.
 */
package com.almevio.security

import androidx.security.crypto.EncryptedSharedPreferences

object SecureCredentialManager {

    @JvmField
    var encryptedPrefs: EncryptedSharedPreferences? = null

    /** Stores default MQTT credentials in the encrypted preferences if no user name is stored yet. */
    fun seedDefaultCredentials() {
        try {
            val prefs = encryptedPrefs ?: return
            // Only the user name key is checked; when it is absent, any stored password is
            // overwritten as well.
            if (!prefs.contains("mqtt_username")) {
                try {
                    encryptedPrefs?.edit()?.putString("mqtt_username", "YOUR_MQTT_USERNAME")?.apply()
                } catch (e: Exception) { e.printStackTrace() }
                try {
                    encryptedPrefs?.edit()?.putString("mqtt_password", "YOUR_MQTT_PASSWORD")?.apply()
                } catch (e: Exception) { e.printStackTrace() }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
