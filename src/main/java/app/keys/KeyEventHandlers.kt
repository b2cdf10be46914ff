package app.keys

import android.view.KeyEvent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import I0.b_2

/**
 * The PIN field's key handler (kind 1, app.live.LiveScreenLambda): center or Enter starts typing (the keyboard opens),
 * down closes the keyboard and moves to the confirm button.
 */
class KeyEventHandlers(
    private val kind: Int,
    private val editing: MutableState<Boolean>,
    private val keyboard: SoftwareKeyboardController?,
    private val confirmFocus: FocusRequester,
) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        val key = (event as b_2).a
        if (key.action != KeyEvent.ACTION_DOWN) return false
        return when (key.keyCode) {
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                editing.value = true
                true
            }
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                editing.value = false
                keyboard?.hide()
                confirmFocus.requestFocus()
                true
            }
            else -> false
        }
    }
}
