/*
 * Immutable settings-screen state: only serverPort (0) and openFileManagerEvent (false) have
 * defaults, so every other field, including the nullable message, localIp and currentPin, must be
 * supplied when it is constructed.
 */
package app.zenrenor

data class SettingsUiState(
    val isLoading: Boolean,
    val message: String?,
    val currentHomeBg: Int,
    val showBgDialog: Boolean,
    val showMaintenanceDialog: Boolean,
    val showConnectPhoneDialog: Boolean,
    val liveTvStyle: String,
    val showContinueWatching: Boolean,
    val localIp: String?,
    val isServerRunning: Boolean,
    val currentPin: String?,
    val aboutText: String,
    val currentLanguage: String,
    val serverPort: Int = 0,
    val openFileManagerEvent: Boolean = false
)
