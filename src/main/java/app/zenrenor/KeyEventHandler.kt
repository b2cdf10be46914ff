package app.zenrenor

import I0.b_2
import android.view.KeyEvent
import androidx.compose.runtime.MutableState

/**
 * Key handler of the dimmed overlay around the live customization item menu (ActionBarContent), which sees each key
 * before the menu does: for [timeoutMillis] after the time in [openedAt] (the key events' clock, uptime milliseconds)
 * it swallows the keys, so a key meant for the row that opened the menu picks none of its rows; Back closes the
 * overlay through [onClose] on its release, and other keys go on to the menu. [kind] is the overlay's own kind (0 the
 * dialog, 1 the menu); both close alike.
 */
class KeyEventHandler(
    private val onClose: () -> Any?,
    private val timeoutMillis: Long,
    private val openedAt: MutableState<Any?>,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        val keyEvent = (event as b_2).a
        val opened = openedAt.value as? Long
        if (opened != null && keyEvent.eventTime - opened in 0 until timeoutMillis) return true
        if (keyEvent.keyCode != KeyEvent.KEYCODE_BACK && keyEvent.keyCode != KeyEvent.KEYCODE_ESCAPE) return false
        if (keyEvent.action == KeyEvent.ACTION_UP) onClose()
        return true
    }
}
