package app.localserver

/**
 * What the settings screen shows of the local server: whether it runs, and its address.
 */
data class ServerStatus(val isRunning: Boolean, val info: String?)
