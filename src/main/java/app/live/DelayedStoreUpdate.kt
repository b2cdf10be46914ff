/*
 * Waits ten milliseconds, then asks the given focus requester to take focus.
 */
package app.live

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

suspend fun delayedStoreUpdate(store: FocusRequester) {
    delay(10L)
    store.requestFocus()
}
