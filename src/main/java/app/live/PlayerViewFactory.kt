/*
 * Creates or updates a Media3 PlayerView, in the shape of the factory and update callbacks an
 * AndroidView takes. Mode 0 receives a Context and builds a configured view. Any other mode
 * receives the existing view and syncs its player and resize mode with this instance.
 */
package app.live

import android.content.Context
import android.view.ViewGroup
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

class PlayerViewFactory(
    private val player: ExoPlayer,
    private val resizeMode: Int,
    private val mode: Int,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any =
        when (mode) {
            0 -> {
                val context = value as Context
                val playerView = PlayerView(context)
                playerView.player = player
                // Built-in controls are off, and neither the view nor its children can take focus,
                // so focus and D-pad navigation stay with the surrounding layout.
                playerView.useController = false
                playerView.keepScreenOn = true
                playerView.isFocusable = false
                playerView.isFocusableInTouchMode = false
                playerView.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                playerView.resizeMode = resizeMode
                // setSurfaceType is called by reflection and any failure is ignored, so where the
                // call fails the view keeps its default surface.
                try {
                    PlayerView::class.java.getMethod("setSurfaceType", Int::class.javaPrimitiveType)
                        .invoke(playerView, 1)
                } catch (e: Exception) {
                }
                // This is the ARGB int for opaque black, shown behind the video.
                playerView.setBackgroundColor(-16777216)
                playerView
            }
            else -> {
                val playerView = value as PlayerView
                // Values are assigned only when they differ, so repeated update calls do not
                // rebind the player or reapply the resize mode.
                if (playerView.player != player) {
                    playerView.player = player
                }
                if (playerView.resizeMode != resizeMode) {
                    playerView.resizeMode = resizeMode
                }
                Unit
            }
        }
}
