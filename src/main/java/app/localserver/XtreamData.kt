package app.localserver

/**
 * Holds the three values for an Xtream login, stored with no checks.
 */
data class XtreamData(
    val host: String,
    val user: String,
    val pass: String
)
