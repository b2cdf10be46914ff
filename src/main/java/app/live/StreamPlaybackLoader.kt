/*
 * Loads one stream into the player. With no URL it clears the player and the state; otherwise it
 * resolves a playable URL and duration, stores them in urlState and durationState and replaces the
 * player's media item. Resolution goes through DailymotionUrlResolver or, on the IO dispatcher,
 * StreamUrlResolver. Failures set the busy flag instead of throwing.
 */
package app.live

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import androidx.compose.runtime.MutableIntState
import androidx.media3.common.MediaItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class StreamPlaybackLoader(
    private val streamUrl: String?,
    private val player: ExoPlayer,
    private val onLoading: (Boolean) -> Unit,
    private val onBusy: (Boolean) -> Unit,
    private val onTitleChanged: (String) -> Unit,
    private val useAlternateSource: Boolean,
    private val alternateUrl: String?,
    private val attempt: Int,
    private val urlState: MutableState<String?>,
    private val retryCounter: MutableIntState,
    private val forceRefresh: Boolean,
    private val fallbackUrl: String?,
    private val durationState: MutableState<Long>,
) {
    suspend fun load() {
        if (streamUrl == null) {
            player.stop()
            player.clearMediaItems()
            urlState.value = null
            onLoading(false)
            return
        }

        // The flags and retryCounter are reset before resolving, so an earlier failure or retry
        // count does not carry over into this load.
        onBusy(false)
        retryCounter.intValue = 0
        onLoading(true)
        onTitleChanged("")

        try {
            // The Dailymotion path needs both useAlternateSource and a non-null alternateUrl, and
            // it always reports a duration of 0.
            val result = if (useAlternateSource && alternateUrl != null) {
                Pair(DailymotionUrlResolver(streamUrl, alternateUrl).resolve(), 0L)
            } else {
                withContext(Dispatchers.IO) {
                    StreamUrlResolver(forceRefresh, fallbackUrl, streamUrl)()
                }
            }
            val (url, duration) = result
            urlState.value = url
            durationState.value = duration
            player.stop()
            player.clearMediaItems()
            // Later attempts wait longer before the player is reloaded
            val delayMs = if (attempt > 0) 400L else 150L
            // For example, attempt 0 waits 150 ms, and attempt 1 or higher waits 400 ms.
            delay(delayMs)
            val mediaSource = MediaItem.fromUri(Uri.parse(url))
            player.setMediaItem(mediaSource)
            player.prepare()
            player.play()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            urlState.value = null
            durationState.value = 0L
            onLoading(false)
            onBusy(true)
        }
    }
}
