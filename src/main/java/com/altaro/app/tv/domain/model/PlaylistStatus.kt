package com.altaro.app.tv.domain.model

/**
 * Data class to hold the status of a playlist.
 *
 * @property accountId The identifier of the account.
 * @property isConnected A boolean indicating whether the playlist is connected.
 */
data class PlaylistStatus(val accountId: Long, val isConnected: Boolean)
