package com.altaro.app.tv.data.remote

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.tasks.await

/**
 * The central switches read at start (maintenance, forced update) and the texts shown on the activation and login
 * screens. The defaults keep the app open with no update and no messages until the remote values say otherwise.
 */
@Singleton
class RemoteConfigManager @Inject constructor() {
    private val remoteConfig = FirebaseRemoteConfig.getInstance().apply {
        setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().also(::applyConfigSettings).build())
        setDefaultsAsync(
            mapOf(
                "is_app_active" to true,
                "maintenance_message" to "",
                "latest_version" to 4L,
                "force_update" to false,
                "update_url" to "",
                "update_downloader_code" to "",
                "update_message" to "",
                "welcome_message" to "",
                "activation_message_enabled" to false,
                "activation_message_text" to "",
                "server_port" to 8080L
            )
        )
    }

    val isAppActive get() = remoteConfig.getBoolean("is_app_active")
    val maintenanceMessage get() = remoteConfig.getString("maintenance_message")
    val latestVersion get() = remoteConfig.getLong("latest_version").toInt()
    val isForceUpdate get() = remoteConfig.getBoolean("force_update")
    val updateUrl get() = remoteConfig.getString("update_url")
    val updateDownloaderCode get() = remoteConfig.getString("update_downloader_code")
    val updateMessage get() = remoteConfig.getString("update_message")
    val serverPort get() = remoteConfig.getLong("server_port").toInt()

    /**
     * The settings as the screens collect them; the values are read when the flow is collected.
     */
    val settingsFlow = flowOf(this)

    suspend fun fetchValues() {
        remoteConfig.fetchAndActivate().await()
    }

    fun getWelcomeMessage(): String? = remoteConfig.getString("welcome_message").ifBlank { null }

    fun isActivationMessageEnabled() = remoteConfig.getBoolean("activation_message_enabled")

    fun getActivationMessageText() = remoteConfig.getString("activation_message_text")

    companion object {
        /** At least an hour between fetches. */
        @JvmStatic
        fun applyConfigSettings(builder: FirebaseRemoteConfigSettings.Builder) {
            builder.setMinimumFetchIntervalInSeconds(3600L)
        }
    }
}
