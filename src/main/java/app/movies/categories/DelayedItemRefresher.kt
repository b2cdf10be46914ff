/*
 * Waits 100 milliseconds, then asks the given focus requester to take focus.
 */
package app.movies.categories

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

class DelayedItemRefresher(
    private val focusRequester: FocusRequester
) {

    suspend fun invokeSuspend() {
        delay(100)
        focusRequester.requestFocus()
    }
}
