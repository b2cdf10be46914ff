package com.altaro.app.tv.ui.admin

// ── Data Classes ──────────────────────────────────────────────────────────────

data class DeviceActivation(
    val deviceMac: String = "",
    val deviceName: String = "",
    val androidVersion: String = "",
    val keyID: String = "",
    val isAuthorized: Boolean = false,
    val expiryDate: String = "",
    val note: String = "",
    val createdAt: Any? = null,
    val lastSeen: Any? = null,
    val lastVerifiedDate: String = "",
    val appVersion: String = "",
    val ntpStatus: String = "",
    val ntpSource: String = "",
    val ntpServer: String = "",
    val isSubscription: Boolean = false,
    val playlists: Map<String, DevicePlaylist> = emptyMap(),
)
