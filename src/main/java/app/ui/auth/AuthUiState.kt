/*
 * Auth screen state: busy flag, error string resource id, welcome dialog content.
 */
package app.ui.auth

data class AuthUiState(

    val loading: Boolean = false,

    val error: Int? = null,

    val showWelcomeDialog: Boolean = false,

    val welcomeTitle: String = "",

    val welcomeMessage: String? = null,
    val welcomeImageUrl: String = ""
)
