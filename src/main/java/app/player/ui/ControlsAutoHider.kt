/*
 * Hides the player controls after seven seconds of playback, but only when they are shown and not
 * locked.
 */
package app.player.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ControlsAutoHider(
    @JvmField val controlsVisible: MutableState<Boolean>,
    @JvmField val isPlaying: MutableState<Boolean>,
    @JvmField val isLocked: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (controlsVisible.value && isPlaying.value && !isLocked.value) {
            // The state is checked only before the wait, so only cancelling the coroutine stops
            // the hide.
            delay(7000L)
            controlsVisible.value = false
        }
    }
}
