package app.zenrenor

import androidx.compose.runtime.MutableState
import com.altaro.app.tv.ui.settings.PlaylistViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Resumable job: it ends at once without a message, or after showing it for four seconds.
 */
class ClearStatusJob(
    val uiState: MutableState<Any?>,
    val model: PlaylistViewModel,
    val messageState: MutableState<Any?>,
) {
    // Shows the current status message for four seconds, then clears it from the view and the UI state.
    suspend operator fun invoke() {
        // With no status message the job ends at once, and neither the message state nor the
        // UI state is touched.
        val message = (uiState.value as PlaylistUiState).message ?: return
        messageState.value = message
        delay(4000L)
        messageState.value = null
        // update retries until compareAndSet succeeds, so an update another writer makes between the read
        // and the write is not overwritten.
        model.mutableUiState.update { it.copy(message = null, isError = false) }
    }
}
