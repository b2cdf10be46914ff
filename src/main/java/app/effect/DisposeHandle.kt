package app.effect

import android.content.SharedPreferences
import androidx.compose.runtime.DisposableEffectResult

/** What a preference-observing effect leaves behind: on dispose, [listener] stops listening to [preferences]. */
class DisposeHandle(
    val kind: Int,
    val preferences: SharedPreferences,
    val listener: SharedPreferences.OnSharedPreferenceChangeListener
) : DisposableEffectResult {
    override fun dispose() = preferences.unregisterOnSharedPreferenceChangeListener(listener)
}
