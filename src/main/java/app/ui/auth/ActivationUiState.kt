/*
 * Immutable activation screen state; loading starts true until an activation step clears it.
 */
package app.ui.auth

data class ActivationUiState(
    val loading: Boolean = true,
    val success: Boolean = false,
    val showActivated: Boolean = false,
    val error: String? = null,
    val isAdmin: Boolean = false,
    val deviceMac: String = "",
    val deviceKid: String = "",
    val remoteMessage: String? = null
)
