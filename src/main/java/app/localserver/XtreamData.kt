package app.localserver

/**
 * Holds the three values for an Xtream login, stored with no checks. Equality and copy cover all
 * three fields: host, user and pass.
 */
data class XtreamData(
    val host: String,
    val user: String,
    val pass: String
)
