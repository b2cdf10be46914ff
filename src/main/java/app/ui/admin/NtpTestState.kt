package app.ui.admin

/** Result of testing one NTP server. */
data class NtpTestState(
    val testing: Boolean,
    val connected: Boolean?,
    val dateTime: String,
    val responseTimeMs: Long,
)
