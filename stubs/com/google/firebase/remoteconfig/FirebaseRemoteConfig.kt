// Stand-in for Firebase Remote Config (firebase-config is not served): there is no config server, so the values
// the console would publish are whatever [serverValues] holds (nothing, unless a test sets it); fetching activates
// them, and the typed getters answer from the active values, then from the defaults the app sets.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    @Volatile private var defaults: Map<String, Any> = emptyMap()
    @Volatile private var active: Map<String, Any> = emptyMap()
    @Volatile var serverValues: Map<String, Any> = emptyMap()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        this.defaults = defaults
        return Tasks.forResult(null)
    }

    /** Completes with true when the fetched values differ from the active ones. */
    fun fetchAndActivate(): Task<Boolean> {
        val changed = active != serverValues
        active = serverValues
        return Tasks.forResult(changed)
    }

    fun getString(key: String) = (active[key] ?: defaults[key])?.toString() ?: ""

    fun getBoolean(key: String) = getString(key).lowercase() in setOf("1", "true", "t", "yes", "y", "on")

    fun getLong(key: String) = getString(key).toLongOrNull() ?: 0L

    companion object {
        private val config by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = config
    }
}

class FirebaseRemoteConfigSettings private constructor() {
    class Builder {
        fun setMinimumFetchIntervalInSeconds(duration: Long) = this
        fun build() = FirebaseRemoteConfigSettings()
    }
}
