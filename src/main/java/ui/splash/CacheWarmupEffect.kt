/*
 * Waits half a second, then requests focus on the given requester.
 */
package ui.splash

import kotlinx.coroutines.delay
import androidx.compose.ui.focus.FocusRequester

suspend fun warmUpCacheAfterDelay(cache: FocusRequester) {
        delay(500)
        cache.requestFocus()
}
