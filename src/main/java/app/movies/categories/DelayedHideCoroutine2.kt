/*
 * Waits, moves focus to the given requester and then clears the visibility flag; when immediate is
 * set it returns at once and changes nothing.
 */
package app.movies.categories

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedHideCoroutine2(
    private val immediate: Boolean,
    private val item: FocusRequester,
    private val visibleState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (immediate) {
            return
        } else {
            val delayDuration: Long = if (visibleState.value == true) 300L else 500L
            delay(delayDuration)
            // Any exception from requestFocus is caught, so the flag is still cleared afterwards.
            try {
                item.requestFocus()
            } catch (e: Exception) {
            }
            visibleState.value = false
        }
    }
}
