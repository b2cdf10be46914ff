package app.zenrenor

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

/**
 * Waits 150 ms, then requests focus once.
 */
class DelayedActionJob(
    val action: FocusRequester,
) {
    suspend operator fun invoke() {
        delay(150L)
        // A failing focus request is swallowed, so the job still completes normally.
        try {
            action.requestFocus()
        } catch (e: Exception) {
            // Focus request failed
        }
    }
}
