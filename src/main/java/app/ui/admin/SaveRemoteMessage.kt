/*
 * Writes a RemoteMessage to Remote_Messages, adding a new document when id is empty and otherwise
 * merging into the document with that id. Loading and error are handled as in the other admin
 * actions, and loadConfig runs only after the write succeeds.
 */
package app.ui.admin

import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.SetOptions
import com.altaro.app.tv.data.remote.RemoteMessage
import com.altaro.app.tv.ui.admin.AdminViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await

/** Save (create or update) remote message in Firestore */
suspend fun saveRemoteMessage(viewModel: AdminViewModel, message: RemoteMessage) {
    viewModel.uiState.update { it.copy(loading = true, error = null) }
    try {
        val data = mapOf(
            "title" to message.title,
            "text" to message.text,
            "imageUrl" to (message.imageUrl ?: ""),
            "isActive" to message.isActive,
            "targetType" to message.targetType,
            "targetDevices" to message.targetDevices,
            "updatedAt" to FieldValue.serverTimestamp(),
        )

        if (message.id.isEmpty()) {
            viewModel.firestore.collection("Remote_Messages").add(data).await()
        } else {
            // With merge, only the listed fields are overwritten and other fields on the document
            // are kept. If no document has that id, one is created.
            viewModel.firestore.collection("Remote_Messages").document(message.id)
                .set(data, SetOptions.merge()).await()
        }
        viewModel.uiState.update { it.copy(loading = false, message = "Message saved successfully") }
        viewModel.loadConfig()
    } catch (e: Exception) {
        viewModel.uiState.update { it.copy(loading = false, error = e.message) }
    }
}
