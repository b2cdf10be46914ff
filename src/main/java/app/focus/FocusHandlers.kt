package app.focus

import android.view.KeyEvent
import androidx.compose.ui.focus.FocusRequester
import I0.b_2

/** The PIN dialog's confirm button keys (kind 10, app.live.LiveScreenLambda): up goes back to the field, right to Cancel. */
class FocusHandlers(private val kind: Int, private val upFocus: FocusRequester, private val rightFocus: FocusRequester) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        val key = (event as b_2).a
        if (key.action != KeyEvent.ACTION_DOWN) return false
        val target = when (key.keyCode) {
            KeyEvent.KEYCODE_DPAD_UP -> upFocus
            KeyEvent.KEYCODE_DPAD_RIGHT -> rightFocus
            else -> return false
        }
        target.requestFocus()
        return true
    }
}
