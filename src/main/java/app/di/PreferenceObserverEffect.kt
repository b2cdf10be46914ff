/*
 * Acts as the setup block of a Compose DisposableEffect. It registers a SharedPreferences change
 * listener chosen by mode and returns a DisposeHandle built from the same preferences and
 * listener. Mode 0 wraps the state in a PlayerSettingsListener; any other mode casts the state to
 * a String state for a StreamFormatListener.
 */
package app.di

import app.effect.DisposeHandle
import app.live.StreamFormatListener
import android.content.SharedPreferences
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

class PreferenceObserverEffect(
    val preferences: SharedPreferences,
    val state: MutableState<*>,
    val mode: Int
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult = when (mode) {
        0 -> {
            val listener = PlayerSettingsListener(state, 0)
            preferences.registerOnSharedPreferenceChangeListener(listener)
            DisposeHandle(3, preferences, listener)
        }
        else -> {
            val listener = @Suppress("UNCHECKED_CAST") StreamFormatListener(preferences, state as MutableState<String>)
            preferences.registerOnSharedPreferenceChangeListener(listener)
            DisposeHandle(9, preferences, listener)
        }
    }
}
