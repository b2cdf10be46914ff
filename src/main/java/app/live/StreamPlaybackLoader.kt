package app.live

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.layout.ComponentFactory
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
    private val retryCounter: c0.c0_2,
    private val forceRefresh: Boolean,
    private val fallbackUrl: String?,
    private val durationState: MutableState<Long>,
) {
    suspend fun load() {
        // With no stream URL the player calls still run, the URL is cleared and loading ends
        // without resolving anything.
        if (streamUrl == null) {
            (player as f2.B_2).w1()
            (player as D2.e_2).n0()
            urlState.value = null
            onLoading(false)
            return
        }

        // The busy flag is cleared and the retry counter goes back to 0, so each new load starts
        // with a full retry allowance.
        onBusy(false)
        retryCounter.h(0)
        onLoading(true)
        onTitleChanged("")

        try {
            // The alternate path is taken only when the flag is set and alternateUrl is non-null,
            // and it always reports a duration of 0.
            val result = if (useAlternateSource && alternateUrl != null) {
                Pair(ComponentFactory.resolveAlternateStream(streamUrl, alternateUrl), 0L)
            } else {
                // Resolution runs on Dispatchers.IO, not on the caller's dispatcher.
                withContext(Dispatchers.IO) {
                    StreamUrlResolver(forceRefresh, fallbackUrl, streamUrl).resolve()
                }
            }
            val (url, duration) = result
            urlState.value = url
            durationState.value = duration
            (player as f2.B_2).w1()
            (player as D2.e_2).n0()
            // Later attempts wait longer before the player is reloaded
            val delayMs = if (attempt > 0) 400L else 150L
            delay(delayMs)
            val mediaSource = Y1.A_2.a(Uri.parse(url))
            (player as D2.e_2).K0(mediaSource)
            (player as f2.B_2).l1()
            (player as D2.e_2).D0()
        } catch (e: Exception) {
            urlState.value = null
            durationState.value = 0L
            onLoading(false)
            onBusy(true)
        }
    }
}
