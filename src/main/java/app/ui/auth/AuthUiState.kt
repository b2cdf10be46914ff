package app.ui.auth

/**
 * error is a string resource id; null means no error is shown.
 */
data class AuthUiState(

    val loading: Boolean,

    val error: Int?,

    val showWelcomeDialog: Boolean,

    val welcomeTitle: String,

    val welcomeMessage: String,
    val welcomeImageUrl: String
)
