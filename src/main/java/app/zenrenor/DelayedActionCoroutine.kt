/*
 * Requests focus on a target after a 150 ms suspension.
 */
package app.zenrenor

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

private suspend fun delayedFocus(target: FocusRequester) {
    delay(150)
    target.requestFocus()
}
