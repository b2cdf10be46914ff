/*
 * Shows the ExoPlayer from playerState in an AndroidView, composed only while fullscreenState is
 * not true.
 */
package app.live

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import c0.compose
import coil.ImageLoader

/** Surface body of the live preview: the player's view, while the player is not shown full screen. */
@Suppress("UNUSED_PARAMETER")
class PlayerSurfaceContent(
    private val fullscreenState: MutableState<*>,
    imageLoader: ImageLoader,
    errorState: MutableState<*>,
    private val playerState: MutableState<*>,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as c0.q_2).compose {
            // The state must hold an ExoPlayer, or the cast throws.
            val player = playerState.value as ExoPlayer
            // Only the literal true hides the view; null or false shows it. Creation and update
            // use PlayerViewFactory with third argument 0 and 1.
            if (fullscreenState.value != true) AndroidView({ PlayerViewFactory(player, 0, 0)(it) as android.view.View }, Modifier.fillMaxSize(), { PlayerViewFactory(player, 0, 1)(it) })
        }
        return Unit
    }
}
