package app.sync

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester

class ResourceReleaser(
    private val resource: FocusRequester,
) {
    /**
     * Suspends until the next frame, so the caller needs a Compose frame clock in its context.
     */
    suspend operator fun invoke() {
        // Wait one frame so the target is attached before requesting focus
        withFrameNanos { }
        try {
            resource.requestFocus()
        } catch (e: Exception) {
            // Focus target not available; ignore
        }
    }
}
