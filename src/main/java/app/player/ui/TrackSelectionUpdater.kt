package app.player.ui

import androidx.media3.common.TrackSelectionOverride
import androidx.media3.exoplayer.ExoPlayer
import c0.W

/**
 * Kind 1 also calls builder.setTrackTypeDisabled(3, false) before adding the override; kind 0 and all other kinds do
 * the same steps.
 */
class TrackSelectionUpdater(
    val player: ExoPlayer,
    val showAudio: W,
    val kind: Int
) : (TrackSelectionInfo) -> Unit {

    // Applies the chosen track as an override and closes the selection
    override fun invoke(info: TrackSelectionInfo) {
        when (kind) {
            0 -> {
                val player = player
                val builder = player.trackSelectionParameters.buildUpon()
                builder.setOverrideForType(TrackSelectionOverride(info.group.mediaTrackGroup, info.index))
                player.trackSelectionParameters = builder.build()
                // Cleared only after the parameters are set; if any earlier call throws, showAudio keeps its
                // value.
                showAudio.value = false
            }
            1 -> {
                val player = player
                val builder = player.trackSelectionParameters.buildUpon()
                builder.setTrackTypeDisabled(3, false)
                builder.setOverrideForType(TrackSelectionOverride(info.group.mediaTrackGroup, info.index))
                player.trackSelectionParameters = builder.build()
                showAudio.value = false
            }
            else -> {
                val player = player
                val builder = player.trackSelectionParameters.buildUpon()
                builder.setOverrideForType(TrackSelectionOverride(info.group.mediaTrackGroup, info.index))
                player.trackSelectionParameters = builder.build()
                showAudio.value = false
            }
        }
    }
}
