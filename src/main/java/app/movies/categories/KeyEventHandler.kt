/*
 * Turns center and Enter key events into either a short press or a long press, coordinated through
 * two shared Compose states. The first key-down sets the pressed flag and stores a new job. After
 * DelayedHideCoroutine's 800 ms wait, that job clears the flag and runs the long-press action. A
 * key-up while the flag is still set clears it, cancels the job and runs the short-press callback.
 * Both sides check the same flag, so whichever clears it first decides the outcome of that press.
 */
package app.movies.categories

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Handles the select keys: a press starts a delayed long-press job chosen by [mode],
 * a release before that job fires runs [onShortPress].
 */
class KeyEventHandler(
    val scope: CoroutineScope,
    val onShortPress: () -> Unit,
    val pressedState: MutableState<Boolean>,
    val jobState: MutableState<Job?>,
    val longPressTarget: Any?,
    val mode: Int,
) : (KeyEvent) -> Boolean {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(keyEvent: KeyEvent): Boolean {
        val event = keyEvent.nativeKeyEvent
        val vkCode = Key(event.keyCode)
        if (vkCode == Key.DirectionCenter || vkCode == Key.Enter) {
            when (keyEvent.type == KeyEventType.KeyDown) {
                true -> {
                    // Auto-repeat key-downs from a held key have a repeatCount above 0 and are
                    // ignored, so the long-press timer is not restarted while the key is held.
                    if (event.repeatCount == 0) {
                        pressedState.value = true
                        // Cancels any earlier job so that only one timer is pending in jobState.
                        jobState.value?.cancel()
                        // Modes 0 and 1 cast the target to a no-argument function. Any other mode
                        // casts it to a Boolean state and sets it to true on long press. A target
                        // of the wrong type throws here.
                        jobState.value = when (mode) {
                            0 -> (longPressTarget as () -> Unit).let { action ->
                                scope.launch { DelayedHideCoroutine(action, pressedState) }
                            }
                            1 -> (longPressTarget as () -> Unit).let { action ->
                                scope.launch { DelayedHideCoroutine(action, pressedState) }
                            }
                            else -> (longPressTarget as MutableState<Boolean>).let { flag ->
                                scope.launch { DelayedHideCoroutine({ flag.value = true }, pressedState) }
                            }
                        }
                    }
                }
                else -> {
                    // After the long-press job has fired the flag is already false, so this
                    // release is ignored and no short press follows.
                    if (keyEvent.type == KeyEventType.KeyUp && pressedState.value) {
                        pressedState.value = false
                        jobState.value?.cancel()
                        onShortPress()
                    }
                }
            }
            // Center and Enter events are reported as consumed, ignored repeats included.
            return true
        }
        // All other keys return false, so they are left unhandled.
        return false
    }
}
