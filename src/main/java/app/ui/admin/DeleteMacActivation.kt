/*
 * Removes one device's MAC_Activations document in Firestore, sets loading around the awaited
 * delete, reports success or the exception message, and reloads devices only after success.
 */
package app.ui.admin

import com.altaro.app.tv.ui.admin.AdminViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await

suspend fun AdminViewModel.deleteMacActivation(macAddress: String) {
    uiState.update { it.copy(loading = true) }
    try {
        // The ID is uppercased, then trimmed, so " aa:bb " becomes "AA:BB".
        firestore.collection("MAC_Activations")
            .document(macAddress.uppercase().trim())
            .delete()
            .await()
        uiState.update {
            it.copy(loading = false, message = "Device deleted successfully")
        }
        loadDevices() // Refresh list
    } catch (e: Exception) {
        uiState.update { it.copy(loading = false, error = e.message) }
    }
}
