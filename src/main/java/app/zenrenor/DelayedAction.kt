/*
 * Waits 150 ms even when skipDelay is true, then, only if skipDelay is false, requests focus and
 * swallows any exception the request throws.
 */
package app.zenrenor

import androidx.compose.ui.focus.FocusRequester

internal class DelayedAction(
    private val skipDelay: Boolean,
    private val focusRequester: FocusRequester,
) {

    suspend operator fun invoke(coroutineScope: kotlinx.coroutines.CoroutineScope) {
        kotlinx.coroutines.delay(150L)
        if (!skipDelay) {
            try {
                focusRequester.requestFocus()
            } catch (e: Exception) {
                // ignored
            }
        }
    }
}
