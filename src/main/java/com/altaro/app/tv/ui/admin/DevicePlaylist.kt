/*
 * Mutable playlist entry for a device, defaulting to an inactive xtream playlist with empty
 * credentials.
 */
package com.altaro.app.tv.ui.admin

data class DevicePlaylist(
    var isActive: Boolean = false,
    var name: String = "",
    var type: String = "xtream",
    var serverUrl: String = "",
    var username: String = "",
    var password: String = "",
    var expDate: String = "",
)
