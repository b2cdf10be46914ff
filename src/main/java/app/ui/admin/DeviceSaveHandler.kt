/*
 * Saves edits to one device's document in MAC_Activations from a view-model coroutine, with
 * loading shown while it runs. If the MAC is unchanged, the document is updated in place.
 * Otherwise the old document is copied, merged with the edits, written under the new MAC and then
 * deleted. On success a message is set and devices reload; any exception becomes the ui error.
 */
package app.ui.admin

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.altaro.app.tv.ui.admin.AdminViewModel
import com.altaro.app.tv.ui.admin.DeviceActivation
import com.altaro.app.tv.ui.admin.DevicePlaylist
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class DeviceSaveHandler(
    private val adminModel: AdminViewModel,
    private val device: DeviceActivation,
    private val editingMac: MutableState<DeviceActivation?>,
) {
    fun saveDevice(
        newMac: String,
        name: String,
        key: String,
        isAuthorized: Boolean,
        expiry: String,
        verifiedDate: String,
        clientNote: String,
        isSubscription: Boolean,
        playlists: Map<String, DevicePlaylist>,
    ) {
        // This is read when the save starts, so the document is looked up under the MAC the
        // handler was built with.
        val oldMac = device.deviceMac
        adminModel.viewModelScope.launch {
            adminModel.uiState.update { it.copy(loading = true) }
            try {
                // Playlists are stored as nested maps under their own keys beside the top-level
                // fields. An in-place update leaves stored fields and playlists that are not in
                // this map unchanged.
                val data = mutableMapOf<String, Any?>(
                    "deviceName" to name,
                    "keyID" to key,
                    "isAuthorized" to isAuthorized,
                    "expiryDate" to expiry,
                    "lastVerifiedDate" to verifiedDate,
                    "note" to clientNote,
                    "isSubscription" to isSubscription,
                )

                // Add/update playlists
                playlists.forEach { (playlistKey, playlist) ->
                    data[playlistKey] = mapOf(
                        "isActive" to playlist.isActive,
                        "name" to playlist.name,
                        "type" to playlist.type,
                        "serverUrl" to playlist.serverUrl,
                        "username" to playlist.username,
                        "password" to playlist.password,
                        "expDate" to playlist.expDate,
                    )
                }

                // Both MACs are trimmed and upper-cased before they are compared, so " aa:bb" and
                // "AA:BB" count as the same device and take the in-place path.
                val cleanOldMac = oldMac.trim().uppercase()
                val cleanNewMac = newMac.trim().uppercase()

                if (cleanNewMac == cleanOldMac) {
                    adminModel.firestore.collection("MAC_Activations").document(cleanOldMac)
                        .update(data)
                        .await()
                } else {
                    val oldDoc = adminModel.firestore.collection("MAC_Activations")
                        .document(cleanOldMac)
                        .get()
                        .await()
                    // If the old document is missing, nothing is written and the save fails.
                    if (oldDoc.exists()) {
                        // Old fields are kept and the edited fields overwrite them, so data
                        // outside this form survives the move.
                        val newData = oldDoc.data?.toMutableMap() ?: mutableMapOf()
                        newData.putAll(data)
                        newData["deviceMac"] = cleanNewMac
                        adminModel.firestore.collection("MAC_Activations").document(cleanNewMac)
                            .set(newData)
                            .await()
                        // The old document is deleted only after the new one is written, so a
                        // failure in between leaves both documents rather than neither.
                        adminModel.firestore.collection("MAC_Activations").document(cleanOldMac)
                            .delete()
                            .await()
                    } else {
                        throw IllegalStateException("Device not found.")
                    }
                }

                adminModel.uiState.update { it.copy(message = "Device updated successfully") }
                adminModel.loadDevices()
            } catch (e: Exception) {
                adminModel.uiState.update { it.copy(error = e.message, loading = false) }
            }
        }
        // This runs right after the launch, not after the write, so the editor closes even if the
        // save later fails.
        editingMac.value = null
    }
}
