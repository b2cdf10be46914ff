package app.live

import android.view.KeyEvent
import androidx.compose.ui.focus.FocusRequester
import I0.b_2

/** The PIN dialog's Cancel button keys (kind 0, LiveScreenLambda): left goes back to the confirm button. */
class FocusKeyAction(private val leftFocus: FocusRequester, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        val key = (event as b_2).a
        if (key.action != KeyEvent.ACTION_DOWN || key.keyCode != KeyEvent.KEYCODE_DPAD_LEFT) return false
        leftFocus.requestFocus()
        return true
    }
}
