/*
 * Deletes the Remote_Messages document with the given id and sets loading before the call. On
 * success it posts a confirmation and then calls loadConfig; on failure it clears loading and
 * stores the exception message.
 */
package app.ui.admin

import com.altaro.app.tv.ui.admin.AdminViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await

/** Delete message from Firestore */
suspend fun deleteRemoteMessage(viewModel: AdminViewModel, messageId: String) {
    viewModel.uiState.update { it.copy(loading = true, error = null) }
    try {
        viewModel.firestore.collection("Remote_Messages").document(messageId).delete().await()
        viewModel.uiState.update { it.copy(loading = false, message = "Message deleted") }
        viewModel.loadConfig()
    } catch (e: Exception) {
        viewModel.uiState.update { it.copy(loading = false, error = e.message) }
    }
}
