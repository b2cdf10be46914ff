/*
 * Holds the admin screen's state as read-only properties; each update replaces the whole state
 * through copy, as the delete flow does with loading, message and error.
 */
package app.ui.admin

import com.altaro.app.tv.data.remote.RemoteMessage
import com.altaro.app.tv.ui.admin.DeviceActivation

data class AdminUiState(
    val loading: Boolean,
    val devices: List<DeviceActivation>,
    val filteredDevices: List<DeviceActivation>,
    val searchQuery: String,
    val error: String?,
    val message: String?,
    val ntpServers: List<NtpServer>,
    val ntpTests: Map<Int, NtpTestState>,
    val remoteMessages: List<RemoteMessage>
)
