package app.dispatch

import androidx.compose.runtime.MutableState

/**
 * Raises a confirmation card's flag once its No button has taken focus, which enables Yes: the key press that
 * opened the card cannot confirm it. [kind] names the card (22 exit, 23 refresh).
 */
class FlagToggle(private val flag: MutableState<Boolean>, val kind: Int) : () -> Unit {
    override fun invoke() {
        flag.value = true
    }
}
