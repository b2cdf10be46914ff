package app.admin.ui

/** What the home screen body shows: the card counts, the footer name and a message; clicks wait while validating. */
data class UiState(
    val isValidating: Boolean = false,
    val isLoggedIn: Boolean = false,
    val email: String = "",
    val userMessage: String? = null,
    val liveCount: Int = 0,
    val movieCount: Int = 0,
    val seriesCount: Int = 0,
    val displayName: String? = null,
)
