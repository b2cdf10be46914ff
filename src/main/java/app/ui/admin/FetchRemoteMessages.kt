/*
 * Loads every Remote_Messages document from the server, sorts them newest updatedAt first and
 * stores them, clearing any earlier error. On failure it logs and sets only the error, so the
 * previous list stays.
 */
package app.ui.admin

import android.util.Log
import com.google.firebase.firestore.Source
import com.altaro.app.tv.data.remote.RemoteMessage
import com.altaro.app.tv.ui.admin.AdminViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await

/** Fetch remote messages */
suspend fun fetchRemoteMessages(viewModel: AdminViewModel) {
    try {
        val snapshot = viewModel.firestore.collection("Remote_Messages").get(Source.SERVER).await()
        // toObjects keeps document order, so index i matches documents[i], which supplies the id.
        val messages = snapshot.toObjects(RemoteMessage::class.java).mapIndexed { i, msg ->
            msg.copy(id = snapshot.documents[i].id)
        }
        viewModel.uiState.update { it.copy(error = null, remoteMessages = messages.sortedByDescending { m -> m.updatedAt }) }
    } catch (e: Exception) {
        Log.e("AdminVM", "Error fetching messages: ${e.message}")
        viewModel.uiState.update { it.copy(error = e.message) }
    }
}
