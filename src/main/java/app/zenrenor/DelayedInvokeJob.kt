package app.zenrenor

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

/**
 * Waits 250 ms, then requests focus once. A failing request is swallowed.
 */
class DelayedInvokeJob(
    val action: FocusRequester,
) {
    suspend operator fun invoke() {
        delay(250L)
        // A failing focus request is swallowed, so the job still completes normally.
        try {
            action.requestFocus()
        } catch (e: Exception) {
            // Focus request failed
        }
    }
}
