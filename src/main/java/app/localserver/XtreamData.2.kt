package app.localserver

/**
 * Equality and copy cover all three fields: host, user and pass.
 */
data class XtreamData(val host: String, val user: String, val pass: String)
