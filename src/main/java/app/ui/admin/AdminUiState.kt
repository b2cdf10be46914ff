package app.ui.admin

import com.altaro.app.tv.data.remote.RemoteMessage

/**
 * One immutable snapshot; every change replaces it through copy.
 */
data class AdminUiState(
    val loading: Boolean,
    val devices: List<AdminDevice>,
    val filteredDevices: List<AdminDevice>,
    val searchQuery: String,
    val error: String?,
    val message: String?,
    val ntpServers: List<NtpServer>,
    val ntpTests: Map<String, String>,
    val remoteMessages: List<RemoteMessage>
)
