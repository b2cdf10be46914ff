/*
 * After 250 ms, this requests focus only if no item id was recorded as last focused, and any focus
 * exception is ignored.
 */
package app.zenrenor

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

private suspend fun delayedCacheClearJob(focusRequester: FocusRequester, lastFocusedItemId: MutableState<String?>) {
    delay(250)
    if (lastFocusedItemId.value == null) {
        try {
            focusRequester.requestFocus()
        } catch (e: Exception) {
        }
    }
}
