package app.ui.auth

data class ActivationUiState(
    val loading: Boolean,
    val success: Boolean,
    val showActivated: Boolean,
    val error: String?,
    val isAdmin: Boolean,
    val deviceMac: String,
    val deviceKid: String,
    val remoteMessage: String?
)
