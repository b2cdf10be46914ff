package app.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

/** Reads the live config from the remote config value `live_config` (the JSON form of [LiveConfig]); none is disabled. */
object LiveConfigRepository {
    suspend fun fetch(): LiveConfig {
        val json = FirebaseRemoteConfig.getInstance().getString("live_config")
        if (json.isBlank()) return LiveConfig()
        val config = Gson().fromJson(json, LiveConfig::class.java)
        return config.copy(channels = config.channels.map { it.copy(categoryId = "firebase_live") })
    }
}
