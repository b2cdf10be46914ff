package app.player.ui

import c0.W
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ControlsAutoHider(
    @JvmField val controlsVisible: W,
    @JvmField val isPlaying: W,
    @JvmField val isLocked: W
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The check happens only at launch, and the state is not rechecked after the 7 s delay.
        if ((controlsVisible.value as Boolean) && (isPlaying.value as Boolean) && !(isLocked.value as Boolean)) {
            delay(7000L)
            controlsVisible.value = false
        }
    }
}
