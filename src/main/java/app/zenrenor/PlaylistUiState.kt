/*
 * Holds the playlist screen state as an immutable value, which callers change by copying, as
 * checkAdmin does for isAdmin.
 */
package app.zenrenor

/**
 * Every field has a default, so PlaylistUiState() starts with no message, no sync running, no
 * admin rights, and zero counters.
 */
data class PlaylistUiState(
    val message: String? = null,
    val isError: Boolean = false,
    val isSyncing: Boolean = false,
    val isAdmin: Boolean = false,
    val showConnectPhoneDialog: Boolean = false,
    val localIp: String? = null,
    val isServerRunning: Boolean = false,
    val currentPin: String? = null,
    val isLimitReached: Boolean = false,
    val totalProcessed: Int = 0,
    val syncStatus: Float = 0f,
    val isInitialSyncNeeded: Boolean = false
)
