/*
 * Waits 800 ms, then clears a still-set pressed flag and runs the callback.
 */
package app.movies.categories

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun DelayedHideCoroutine(
    onCallback: () -> Unit,
    pressed: MutableState<Boolean>
) {
    delay(800)
    if (pressed.value) {
        pressed.value = false
        onCallback()
    }
}
