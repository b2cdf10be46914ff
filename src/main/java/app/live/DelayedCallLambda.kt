/*
 * Waits 100 ms, then asks the focus requester for focus, swallowing any exception that request
 * throws.
 */
package app.live

import androidx.compose.ui.focus.FocusRequester

class DelayedCallLambda(private val focusRequester: FocusRequester) {
    suspend operator fun invoke() { 
        kotlinx.coroutines.delay(100L)
        try {
            focusRequester.requestFocus()
        } catch (e: Exception) {
            // Failures to request focus are ignored
        }
    }
}
