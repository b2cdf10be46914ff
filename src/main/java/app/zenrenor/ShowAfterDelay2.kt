/*
 * Clears both flags, waits 500ms, requests focus on `primary` when `useFirst` is true or on
 * `fallback` otherwise, ignoring any exception, then sets `isLoading` true. `isVisible` stays
 * false.
 */
package app.zenrenor

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

class ShowAfterDelay2(
    val useFirst: Boolean,
    val primary: FocusRequester,
    val fallback: FocusRequester,
    val isLoading: MutableState<Boolean>,
    val isVisible: MutableState<Boolean>,
) {

    suspend operator fun invoke() {
        isLoading.value = false
        isVisible.value = false
        delay(500)
        try {
            val target = if (useFirst) primary else fallback
            target.requestFocus()
        } catch (_: Exception) {
        }
        // This line runs whether or not the focus request succeeded.
        isLoading.value = true
    }
}
