/*
 * Calls the supplied focus callback when the request count is nonzero and no sync is running,
 * holding isFocusing true while it works. It must run in a coroutine whose context provides a
 * frame clock, as withFrameNanos requires. A successful attempt also removes the persisted
 * language-change flag.
 */
package app.sync

import android.content.SharedPreferences
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlin.jvm.internal.Ref

/**
 * Requests focus on the settings button: waits one frame, then makes up to
 * three attempts, waiting a frame after each failed one.
 */
class FocusSettingsUpdater(
    private val value: MutableState<String>,
    private val preferences: SharedPreferences,
    private val requestCount: MutableIntState,
    private val uiState: MutableState<HomeUiState>,
    private val isFocusing: MutableState<Boolean>,
    private val focusSettingsAfterLanguageChange: MutableState<Boolean>,
    private val isFocusRequested: MutableState<Boolean>,
    private val requestFocus: () -> Boolean,
) {
    suspend operator fun invoke() {
        if (requestCount.intValue == 0) return
        if (uiState.value.isSyncing) return
        isFocusing.value = true
        if (focusSettingsAfterLanguageChange.value) {
            value.value = "live"
        }
        isFocusRequested.value = true
        withFrameNanos { }

        val focused = Ref.BooleanRef()
        val attempts = 3
        var attempt = 0
        // Each pass increments attempt even after success, so the loop always runs three passes;
        // passes after success skip the request.
        while (attempt < attempts) {
            if (!focused.element) {
                focused.element = requestFocus()
                if (!focused.element) {
                    withFrameNanos { }
                }
            }
            attempt++
        }
        // The flag is cleared only on success, so after a failed run it stays set in preferences.
        if (focused.element && focusSettingsAfterLanguageChange.value) {
            preferences.edit().remove("focus_settings_after_language_change").apply()
            focusSettingsAfterLanguageChange.value = false
        }
        isFocusing.value = false
    }
}
