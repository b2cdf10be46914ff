/*
 * Loads a URL into the ExoPlayer, prepares it, seeks to a saved position if there is one, and
 * starts playback, unless the URL is empty or the loading flag is set.
 */
package app.player.ui

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import c0.W
import kotlinx.coroutines.CoroutineScope

class MediaSourceLoader(
    @JvmField val url: String?,
    @JvmField val player: ExoPlayer,
    @JvmField val startPositionMs: Long,
    @JvmField val isLoading: W
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val url = this.url
        // A null url throws NullPointerException here, while an empty url or a set loading flag
        // does nothing.
        if (url!!.length > 0 && !(isLoading.value as Boolean)) {
            val mediaItem: MediaItem = MediaItem.fromUri(Uri.parse(url))
            val player = this.player
            val basePlayer = player
            basePlayer.setMediaItem(mediaItem)
            player.prepare()
            val startPositionMs = this.startPositionMs
            // Resume only from positions past the first two seconds
            if (startPositionMs > 2000L) {
                basePlayer.seekTo(startPositionMs)
            }
            basePlayer.play()
        }
    }
}
