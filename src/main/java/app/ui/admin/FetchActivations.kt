/*
 * Reads up to 100 MAC_Activations documents, newest lastSeen first, and turns each loosely typed
 * field map into a DeviceActivation, using defaults for missing or mistyped values. A single state
 * update stores the result as devices and, filtered by the current search query, as
 * filteredDevices. Loading is set before the query and cleared on both success and failure.
 */
package app.ui.admin

import com.google.firebase.firestore.Query
import com.google.firebase.firestore.Source
import com.altaro.app.tv.ui.admin.AdminViewModel
import com.altaro.app.tv.ui.admin.DeviceActivation
import com.altaro.app.tv.ui.admin.DevicePlaylist
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await

/** Fetch the 100 most recently seen MAC activations from Firestore */
@Suppress("UNCHECKED_CAST")
suspend fun fetchActivations(viewModel: AdminViewModel) {
    viewModel.uiState.update { it.copy(loading = true, error = null) }
    try {
        // Source.SERVER bypasses the local cache, so the call fails when the server is unreachable
        // instead of returning cached documents.
        val snapshot = viewModel.firestore.collection("MAC_Activations")
            .orderBy("lastSeen", Query.Direction.DESCENDING)
            .limit(100)
            .get(Source.SERVER)
            .await()

        val list = snapshot.documents.mapNotNull { doc ->
            val data = doc.data ?: return@mapNotNull null

            // Only slots playlist_1 through playlist_6 are read. A slot that is absent or not a
            // map is skipped, so the map can hold fewer than six entries, each keyed by its slot
            // name.
            val playlists = (1..6).mapNotNull { i ->
                val key = "playlist_$i"
                val p = data[key] as? Map<String, Any?>
                if (p != null) {
                    key to DevicePlaylist(
                        isActive = p["isActive"] as? Boolean ?: false,
                        name = p["name"]?.toString() ?: "",
                        type = p["type"]?.toString() ?: "xtream",
                        serverUrl = p["serverUrl"]?.toString() ?: "",
                        username = p["username"]?.toString() ?: "",
                        password = p["password"]?.toString() ?: "",
                        expDate = p["expDate"]?.toString() ?: "",
                    )
                } else null
            }.toMap()

            // An explicit isSubscription key wins, and a non-Boolean value there reads as false.
            // Only when the key is absent does subscriptionType decide: "SUBSCRIPTION" gives true,
            // and anything else or null gives false.
            val isSubscription = if (data.containsKey("isSubscription"))
                data["isSubscription"] as? Boolean ?: false
            else
                data["subscriptionType"]?.toString() == "SUBSCRIPTION"

            // The document id serves as deviceMac.
            DeviceActivation(
                deviceMac = doc.id,
                deviceName = data["deviceName"]?.toString() ?: "Unknown",
                androidVersion = data["androidVersion"]?.toString() ?: "",
                keyID = data["keyID"]?.toString() ?: "",
                isAuthorized = data["isAuthorized"] as? Boolean ?: false,
                expiryDate = data["expiryDate"]?.toString() ?: "Not Active",
                note = data["note"]?.toString() ?: "",
                createdAt = data["createdAt"],
                lastSeen = data["lastSeen"],
                lastVerifiedDate = data["lastVerifiedDate"]?.toString() ?: "",
                appVersion = data["appVersion"]?.toString() ?: "Unknown",
                ntpStatus = data["ntpStatus"]?.toString() ?: "",
                ntpSource = data["ntpSource"]?.toString() ?: "",
                ntpServer = data["ntpServer"]?.toString() ?: "",
                isSubscription = isSubscription,
                playlists = playlists,
            )
        }
        // The filter runs inside the update lambda, so it uses the searchQuery from the same state
        // it replaces.
        viewModel.uiState.update {
            it.copy(loading = false, devices = list, filteredDevices = AdminViewModel.filterActivations(it.searchQuery, list))
        }
    } catch (e: Exception) {
        viewModel.uiState.update { it.copy(loading = false, error = e.message) }
    }
}
