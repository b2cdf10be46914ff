package app.live

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PlayerEventListener(
    private val onQualityLabel: (String) -> Unit,
    private val onLoading: (Boolean) -> Unit,
    private val onBuffering: (Boolean) -> Unit,
    private val scope: CoroutineScope,
    private val appContext: Context,
    private val player: f2.B_2,
    private val retryCounter: c0.c0_2
) : Y1.M_2 {

    public override fun u(tracks: Y1.b0_2) {
        val iterator = tracks.a.iterator()
        while (true) {
            if (!iterator.hasNext()) break
            val trackGroup = iterator.next()
            // Every track group whose b.c is 2 emits a label, so if several match, the last one's
            // label is what remains.
            if (trackGroup.b.c == 2) {
                val format = trackGroup.a(0)
                // The first matching threshold wins, so the order must stay descending. Below 480
                // there is no quality part.
                val quality = when {
                    format.v >= 2160 -> "4K UHD"
                    format.v >= 1440 -> "4K"
                    format.v >= 1080 -> "FHD"
                    format.v >= 720 -> "HD"
                    format.v >= 480 -> "SD"
                    else -> ""
                }
                // 49 is the cutoff, so 50 fps counts as "60 FPS". For example, v 1080, w 50 and
                // B.c 6 give "FHD • 60 FPS • HDR".
                val frameRate = if (format.w >= 49f) "60 FPS" else ""
                val hdrFormat = when (format.B?.c) {
                    7, 6 -> "HDR"
                    else -> ""
                }
                // Empty parts are dropped so no stray separators appear. If every part is empty,
                // the label is "".
                val parts = listOf(quality, frameRate, hdrFormat).filter { it.isNotEmpty() }
                onQualityLabel(parts.joinToString(" • "))
            }
        }
    }

    public override fun i(state: Int) {
        val isBuffering = state == 2
        onBuffering(isBuffering)
        if (state == 3) {
            onLoading(false)
            // Reaching state 3 resets the retry count, so a later error gets the full 5 retries
            // again.
            retryCounter.h(0)
        }
    }

    public override fun y(error: Y1.I_2) {
        onLoading(true)
        onBuffering(true)
        // Counts 0–4 each allow one more delayed retry. At 5 the toast is shown and the player
        // calls stop the retries.
        if (retryCounter.g() < 5) {
            retryCounter.h(retryCounter.g() + 1)
            scope.launch {
                PlayerRetryDelay(player).retry()
            }
        } else {
            Toast.makeText(appContext, "Erreur de flux", Toast.LENGTH_SHORT).show()
            onBuffering(false)
            player.w1()
            player.n0()
        }
    }
}
