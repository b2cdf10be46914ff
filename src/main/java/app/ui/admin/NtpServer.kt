package app.ui.admin

/** A single NTP server config row. */
data class NtpServer(val host: String, val enabled: Boolean)
