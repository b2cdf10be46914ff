/*
 * Watches an ExoPlayer and reports to the UI through callbacks: a quality label built from the
 * video track format, buffering and loading flags from state changes, and error handling. On an
 * error it launches a PlayerRetryDelay while retryCounter.g() is below 5. Past that limit it shows
 * a toast and stops and empties the player. Reaching state 3 passes 0 to retryCounter.h.
 */
package app.live

import android.content.Context
import android.widget.Toast
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PlayerEventListener(
    private val onQualityLabel: (String) -> Unit,
    private val onLoading: (Boolean) -> Unit,
    private val onBuffering: (Boolean) -> Unit,
    private val scope: CoroutineScope,
    private val appContext: Context,
    private val player: ExoPlayer,
    private val retryCounter: c0.c0_2
) : Player.Listener {

    public override fun onTracksChanged(tracks: Tracks) {
        val iterator = tracks.groups.iterator()
        while (true) {
            if (!iterator.hasNext()) break
            val trackGroup = iterator.next()
            // Every video track group (type 2) emits a label, so if several match, the last one's
            // label is what remains.
            if (trackGroup.mediaTrackGroup.type == 2) {
                // Only the first format in each group is read, and its height is sorted into
                // bands, so 1079 counts as HD and anything from 2160 up as 4K UHD.
                val format = trackGroup.getTrackFormat(0)
                val quality = when {
                    format.height >= 2160 -> "4K UHD"
                    format.height >= 1440 -> "QHD"
                    format.height >= 1080 -> "FHD"
                    format.height >= 720 -> "HD"
                    format.height >= 480 -> "SD"
                    else -> ""
                }
                // 49 is the cutoff, so 50 fps counts as "60 FPS". For example, height 1080, frame rate 50 and
                // colour transfer 6 give "FHD • 60 FPS • HDR".
                val frameRate = if (format.frameRate >= 49f) "60 FPS" else ""
                // In Media3, 6 and 7 are the ST2084 (PQ) and HLG transfers; a missing colorInfo
                // adds no HDR part.
                val hdrFormat = when (format.colorInfo?.colorTransfer) {
                    7, 6 -> "HDR"
                    else -> ""
                }
                // Empty parts are dropped, so a 360-pixel 30 fps SDR track emits an empty label.
                val parts = listOf(quality, frameRate, hdrFormat).filter { it.isNotEmpty() }
                onQualityLabel(parts.joinToString(" • "))
            }
        }
    }

    public override fun onPlaybackStateChanged(state: Int) {
        // Player state 2 is buffering and 3 is ready; any other state only clears the buffering
        // flag.
        val isBuffering = state == 2
        onBuffering(isBuffering)
        if (state == 3) {
            onLoading(false)
            retryCounter.h(0)
        }
    }

    public override fun onPlayerError(error: PlaybackException) {
        onLoading(true)
        onBuffering(true)
        if (retryCounter.g() < 5) {
            retryCounter.h(retryCounter.g() + 1)
            scope.launch {
                PlayerRetryDelay(player).retry()
            }
        } else {
            Toast.makeText(appContext, "Erreur de flux", Toast.LENGTH_SHORT).show()
            onBuffering(false)
            player.stop()
            player.clearMediaItems()
        }
    }
}
