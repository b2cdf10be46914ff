package app.player.ui

import androidx.compose.runtime.MutableLongState
import androidx.media3.exoplayer.ExoPlayer

/** Kind 16: jumps forward 10 s (the player stops at the end); [bufferedPosition] is the overlay's buffered state. */
class PlayerPositionAction(val kind: Int, val player: ExoPlayer, val bufferedPosition: MutableLongState) : () -> Unit {
    override fun invoke() {
        player.seekTo(player.currentPosition + 10_000L)
    }
}
