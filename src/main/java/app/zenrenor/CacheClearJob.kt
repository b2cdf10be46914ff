/*
 * Waits 150 ms, then asks the given requester for focus, ignoring any exception the request
 * throws.
 */
package app.zenrenor

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

class CacheClearJob(
    private val focusRequester: FocusRequester
) {
    suspend fun run() {
        delay(150)
        try {
            focusRequester.requestFocus()
        } catch (e: Exception) { }
    }
}
