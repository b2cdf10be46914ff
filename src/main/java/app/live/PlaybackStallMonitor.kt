/*
 * Checks an ExoPlayer every five seconds, forever, and reloads the stream when playback looks
 * stuck. It counts as stuck after twenty seconds of buffering, or fifteen seconds ready with an
 * unmoving position. fetchUrl supplies the reload URL: a fresh one from StreamUrlResolver when
 * retry is on and both channel and stream are set, otherwise urlState's value. reload then resets
 * the ready and loading callbacks and restarts the player on that URL. The stall clock,
 * lastProgressMs, restarts on pause, on other states, on movement and after each reload.
 */
package app.live

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

suspend fun monitorPlaybackStalls(
    player: ExoPlayer,
    retryEnabled: Boolean,
    channel: String?,
    stream: String?,
    urlState: MutableState<String?>,
    onReady: (Boolean) -> Unit,
    onLoading: (Boolean) -> Unit,
    onError: (String) -> Unit
) {
    var lastProgressMs = System.currentTimeMillis()
    var lastPosition = -1L

    while (true) {
        delay(5_000L)

        // A paused player is not stalled, so the clock restarts and no check is made.
        if (!player.playWhenReady) {
            lastProgressMs = System.currentTimeMillis()
            continue
        }

        val now = System.currentTimeMillis()
        val position = player.currentPosition
        when (player.playbackState) {
            Player.STATE_BUFFERING -> {
                if (now - lastProgressMs >= 20_000L) {
                    // When no URL comes back, the clock is left as it is, so the same check fires
                    // again on the next tick.
                    fetchUrl(retryEnabled, channel, stream, urlState)?.let { url ->
                        reload(player, url, onReady, onLoading, null)
                        lastProgressMs = System.currentTimeMillis()
                    }
                }
            }

            Player.STATE_READY -> {
                // For example, if the position last moved at 0 s, the checks at 5 and 10 s pass,
                // and at 15 s the gap reaches 15000 and a reload starts.
                if (position != lastPosition) {
                    lastProgressMs = now
                    lastPosition = position
                } else if (now - lastProgressMs >= 15_000L) {
                    fetchUrl(retryEnabled, channel, stream, urlState)?.let { url ->
                        reload(player, url, onReady, onLoading, onError)
                        lastProgressMs = System.currentTimeMillis()
                    }
                }
            }

            else -> {
                lastProgressMs = now
            }
        }
    }
}

private suspend fun fetchUrl(
    retryEnabled: Boolean,
    channel: String?,
    stream: String?,
    urlState: MutableState<String?>
): String? {
    return if (retryEnabled && channel != null && stream != null) {
        try {
            StreamUrlResolver(true, channel, stream)().first
        } catch (_: Exception) {
            null
        }
    } else {
        urlState.value
    }
}

private suspend fun reload(
    player: ExoPlayer,
    url: String,
    onReady: (Boolean) -> Unit,
    onLoading: (Boolean) -> Unit,
    onError: ((String) -> Unit)?
) {
    onReady(false)
    onLoading(true)
    // An empty string clears any shown error; the buffering path passes null and leaves the error
    // untouched.
    onError?.invoke("")
    player.stop()
    player.clearMediaItems()
    delay(500L)
    player.setMediaItem(MediaItem.fromUri(Uri.parse(url)))
    player.prepare()
    player.play()
}
