/*
 * Polls the player once a second to publish the playback and buffered positions into Compose state
 * and, while content is playing, to save watch history through the view model. reportProgress
 * loops with no exit condition and ends only when the coroutine running it is cancelled, so it
 * needs a scope tied to the player screen. watchTime is only read here.
 */
package app.player.ui

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import com.altaro.app.tv.ui.player.PlayerViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProgressReporter(
    private val player: ExoPlayer,
    private val model: PlayerViewModel,
    private val mediaId: String,
    private val title: String?,
    private val category: String,
    private val subtitle: String?,
    private val position: MutableLongState,
    private val bufferedPosition: MutableLongState,
    private val controlsVisible: MutableState<Boolean>,
    private val lastPosition: MutableLongState,
    private val watchTime: MutableLongState
) {
    suspend fun reportProgress() {
        while (true) {
            position.longValue = player.currentPosition
            bufferedPosition.longValue = player.bufferedPosition

            // lastPosition stops updating while controls are shown, so it keeps the last position
            // from before they opened.
            if (!controlsVisible.value) {
                lastPosition.longValue = position.longValue
            }

            // Ready, play-when-ready and not suppressed
            val isCurrentlyPlaying = player.isPlaying
            // Saves only past the first second and once some watch time exists; for example,
            // position 1500 ms with watchTime 0 saves nothing.
            if (isCurrentlyPlaying && position.longValue > 1000L && watchTime.longValue > 0L) {
                // title and subtitle must be non-null whenever a save is due.
                val checkedTitle = title!!
                val checkedSubtitle = subtitle!!
                val positionMs = position.longValue
                val watchTimeMs = watchTime.longValue
                if (!mediaId.isBlank()) {
                    // Each qualifying tick launches its own save in the view model's scope, one
                    // per second while playing, and each save is not tied to this loop's own
                    // coroutine.
                    model.viewModelScope.launch(
                        block = SaveHistoryCoroutine(
                            mediaId = mediaId,
                            title = checkedTitle,
                            category = category,
                            subtitle = checkedSubtitle,
                            positionMs = positionMs,
                            watchTimeMs = watchTimeMs,
                            model,
                            null
                        )
                    )
                }
            }
            delay(1000L)
        }
    }
}
