/*
 * Holds the admin screen's state in one StateFlow of AdminUiState. Creating the view model starts
 * three coroutines that load activations, NTP servers and remote messages through top-level
 * functions that receive this view model. User actions replace the state with updated copies:
 * search filters the loaded devices, and NTP edits swap one row. Testing and saving hand off to
 * NtpTestAction and AdminActionLambda.
 */
package com.altaro.app.tv.ui.admin

import androidx.lifecycle.viewModelScope
import app.admin.ui.AdminActionLambda
import app.ui.admin.AdminUiState
import app.ui.admin.NtpServer
import app.ui.admin.NtpTestAction
import app.ui.admin.fetchActivations
import app.ui.admin.fetchNtpServers
import app.ui.admin.fetchRemoteMessages
import java.util.Locale
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// ── AdminViewModel ────────────────────────────────────────────────────────────

@dagger.hilt.android.lifecycle.HiltViewModel
class AdminViewModel @javax.inject.Inject constructor(
    val firestore: com.google.firebase.firestore.FirebaseFirestore,
    val firebaseSyncManager: com.altaro.app.tv.data.remote.FirebaseSyncManager
) : androidx.lifecycle.ViewModel() {

    /**
     * Built positionally with empty lists, an empty map and an empty string; the copy calls below
     * use the named fields devices, filteredDevices, searchQuery, ntpServers, error and message.
     */
    private val _uiState = kotlinx.coroutines.flow.MutableStateFlow(
        AdminUiState(false, emptyList(), emptyList(), "", null, null, emptyList(), emptyMap(), emptyList())
    )
    val uiState = _uiState

    // ── Actions ───────────────────────────────────────────────────────────────

    init {
        // Each load runs in its own coroutine on viewModelScope, so all three are cancelled with
        // the view model and their results may arrive in any order.
        loadDevices()
        viewModelScope.launch { fetchNtpServers(this@AdminViewModel) }
        loadConfig()
    }

    /**
     * Clears both the error and the message in a single update.
     */
    fun clearError() = _uiState.update { it.copy(error = null, message = null) }

    companion object {
        /**
         * Five default hosts, each disabled.
         */
        val ntpServers = listOf(
            NtpServer("pool.ntp.org", false),
            NtpServer("time.google.com", false),
            NtpServer("time.cloudflare.com", false),
            NtpServer("time.nist.gov", false),
            NtpServer("time.windows.com", false)
        )

        /** Keeps the devices whose name, key ID, MAC or note contains the lower-cased, trimmed query. */
        fun filterActivations(query: String, devices: List<DeviceActivation>): List<DeviceActivation> {
            // A blank query such as "  " returns the full list unchanged.
            if (query.isBlank()) {
                return devices
            }
            // For example, " TV " becomes "tv" and matches a deviceName of "Living Room TV".
            val normalized = query.lowercase(Locale.ROOT).trim()
            return devices.filter { activation ->
                activation.deviceName.lowercase(Locale.ROOT).contains(normalized) ||
                    activation.keyID.lowercase(Locale.ROOT).contains(normalized) ||
                    activation.deviceMac.lowercase(Locale.ROOT).contains(normalized) ||
                    activation.note.lowercase(Locale.ROOT).contains(normalized)
            }
        }
    }

    fun loadDevices() {
        viewModelScope.launch { fetchActivations(this@AdminViewModel) }
    }

    fun loadConfig() {
        viewModelScope.launch { fetchRemoteMessages(this@AdminViewModel) }
    }

    fun updateSearchQuery(query: String) = _uiState.update {
        // Recomputed from the devices in the same snapshot, so the search result and the query
        // stay consistent.
        it.copy(searchQuery = query, filteredDevices = filterActivations(query, it.devices))
    }

    /** Edits one row of the NTP server list; nothing is stored until [saveNtpServers]. */
    fun updateNtpServer(index: Int, host: String, enabled: Boolean) = _uiState.update {
        // Edits a copy so the previous state's list is not mutated; an index outside the list
        // makes set throw.
        it.copy(ntpServers = it.ntpServers.toMutableList().apply { set(index, NtpServer(host, enabled)) })
    }

    fun testNtpServer(index: Int) {
        // Reads the server from the state as it is when the test starts, so later edits do not
        // affect a test that is already running.
        viewModelScope.launch { NtpTestAction(this@AdminViewModel, _uiState.value.ntpServers[index], index)() }
    }

    /** Saves the NTP server list to APPCONFIG/NTP: the body is the first commit's bound reference (case 2). */
    fun saveNtpServers() {
        AdminActionLambda(0, this, AdminViewModel::class.java, "saveNtpServers", "saveNtpServers()V", 0, 2)()
    }
}
