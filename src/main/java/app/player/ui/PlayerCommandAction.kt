package app.player.ui

import androidx.media3.exoplayer.ExoPlayer

/** Kind 1: steps the playback speed through 1x, 1.5x and 2x. */
class PlayerCommandAction(val player: ExoPlayer, val kind: Int) : () -> Unit {
    override fun invoke() {
        val speed = player.playbackParameters.speed
        player.setPlaybackSpeed(if (speed >= 2f) 1f else speed + 0.5f)
    }
}
