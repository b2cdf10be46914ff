package app.player.ui

import androidx.media3.common.Tracks

/** One track of a group as the player's track dialogs list it. */
data class TrackSelectionInfo(val group: Tracks.Group, val index: Int, val label: String)
