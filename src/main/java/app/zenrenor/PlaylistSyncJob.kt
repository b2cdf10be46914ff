/*
 * Runs a playlist sync through the view model's sync manager and mirrors its progress in the view
 * model's mutable UI state. Before the call the state shows a syncing message with isSyncing true.
 * Afterwards it shows a completion message with isSyncing false. Because the class implements
 * suspend (CoroutineScope) -> Unit, an instance can be passed directly where a coroutine block is
 * expected; invoke simply delegates to run.
 */
package app.zenrenor

import android.util.Log
import app.util.ContextText
import com.altaro.app.tv.ui.settings.PlaylistViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class PlaylistSyncJob(private val viewModel: PlaylistViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    @Throws(Exception::class)
    suspend fun run() {
        val context = viewModel.context
        val state = viewModel.mutableUiState
        try {
            state.update { it.copy(message = ContextText.getText(context, 2131820617), isError = false, isSyncing = true) }
            viewModel.firebaseSyncManager.syncPlaylists(true)
            state.update { it.copy(message = ContextText.getText(context, 2131820982), isError = false, isSyncing = false) }
        } catch (e: CancellationException) {
            state.update { it.copy(isSyncing = false) }
            throw e
        } catch (e: Exception) {
            // Any other failure is logged and shown as an error message instead of being thrown to
            // the caller.
            Log.e("PlaylistVM", "Sync error: ${e.message}")
            state.update { it.copy(message = ContextText.getText(context, 2131820631), isError = true, isSyncing = false) }
        }
    }
}
