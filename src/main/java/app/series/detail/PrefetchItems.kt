package app.series.detail

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

// Requests focus on the remembered item a few times, since it may not be attached yet.
internal suspend fun restoreFocusWithRetry(
    focusKey: MutableState<String?>,
    focusRequesters: Map<String, FocusRequester>,
    pendingFocusRestore: MutableState<Boolean>
) {
    delay(300)
    val key = focusKey.value
    if (key == null) {
        pendingFocusRestore.value = false
        return
    }
    // Three attempts 100 ms apart, about 600 ms with the first delay; the flag clears either way.
    repeat(3) {
        focusRequesters[key]?.requestFocus()
        delay(100)
    }
    pendingFocusRestore.value = false
}
