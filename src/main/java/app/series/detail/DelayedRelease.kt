/*
 * When collapsing, hides the soft keyboard, waits 100 ms, then moves focus to the add-to-favorites
 * requester, ignoring any exception that focus request throws.
 */
package app.series.detail

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.delay

suspend fun delayedRelease(
    shouldCollapse: Boolean,
    keyboardController: SoftwareKeyboardController?,
    addToFavorites: FocusRequester
) {
    if (!shouldCollapse) return

    keyboardController?.hide()

    delay(100)
    try {
        addToFavorites.requestFocus()
    } catch (e: Exception) {
    }
}
