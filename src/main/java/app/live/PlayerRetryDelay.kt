/*
 * Waits two seconds, then prepares the given player and starts it again.
 */
package app.live

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

class PlayerRetryDelay(private val player: ExoPlayer) {
    suspend fun retry() {
        delay(2000L)
        player.prepare()
        player.play()
    }
}
