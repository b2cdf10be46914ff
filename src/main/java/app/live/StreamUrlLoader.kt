/*
 * Refreshes a stream URL shortly before its stored time runs out. It acts only when retry is on, a
 * time is stored and a URL is set. It sleeps, resolves a new URL and time through
 * StreamUrlResolver on the IO dispatcher, stores both and restarts the player on the new URL.
 */
package app.live

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun loadStreamUrl(
    retryEnabled: Boolean,
    currentUrl: String?,
    durationState: MutableState<Long>,
    onReady: (Boolean) -> Unit,
    player: ExoPlayer,
    sourceUrl: String?,
    sourceState: MutableState<String>
) {
    if (retryEnabled && durationState.value > 0 && currentUrl != null) {
        // Wait until one minute before the stored time, but at least ten seconds.
        val refreshDelay = (
            durationState.value * 1000L - System.currentTimeMillis() - 60000L
        ).coerceAtLeast(10000L)
        delay(refreshDelay)

        val streamUrl = currentUrl ?: return
        try {
            val streamInfo = withContext(Dispatchers.IO) {
                StreamUrlResolver(
                    retryEnabled,
                    sourceUrl,
                    streamUrl
                )()
            }
            sourceState.value = streamInfo.first
            durationState.value = streamInfo.second
            onReady(true)
            player.stop()
            player.clearMediaItems()
            player.setMediaItem(MediaItem.fromUri(Uri.parse(streamInfo.first)))
            player.prepare()
            player.play()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            onReady(false)
        }
    }
}
