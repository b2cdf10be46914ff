/*
 * Confirms leaving the player. It hides the exit dialog, raises the black cover and stops the
 * ExoPlayer. Only after that does it launch DelayedBackNavigation in [scope], so the navigation
 * runs as a coroutine after playback has stopped.
 */
package app.player.actions

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.G_2
import app.player.ui.DelayedBackNavigation
import c0.W
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The exit dialog's confirm: stops playback behind a black cover, then leaves the player. */
class ExitPlayerAction(
    val player: ExoPlayer,
    val scope: CoroutineScope,
    val dialogVisible: W,
    val covered: MutableState<*>,
    val navController: G_2?,
    val activity: Activity?
) : () -> Unit {
    override fun invoke() {
        // The dialog closes first, so it is gone before the cover is drawn.
        dialogVisible.value = false
        // [covered] is typed MutableState<*>, so writing true to it needs this unchecked cast.
        @Suppress("UNCHECKED_CAST")
        (covered as MutableState<Boolean>).value = true
        // The cover is raised before stop, so the stopped frame is hidden behind it.
        player.stop()
        scope.launch(block = DelayedBackNavigation(navController, activity))
    }
}
