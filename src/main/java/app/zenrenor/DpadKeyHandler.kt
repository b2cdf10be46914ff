package app.zenrenor

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import I0.b_2

/**
 * Key handler of a playlist card (AccountListItemContent): Up on a card of the grid's first row (five
 * columns) moves focus to the header's add button ([header]), the way the header's own handler
 * (ListKeyHandler) moves it down into the grid. Other keys are left to the grid. The caller hands the TV
 * flag and the accounts' state as well; this move reads neither.
 */
class DpadKeyHandler(
    private val index: Int,
    private val header: FocusRequester,
    private val isTv: Boolean,
    private val accountsState: MutableState<*>
) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        val keyEvent = (event as b_2).a
        if (keyEvent.action != android.view.KeyEvent.ACTION_DOWN || Key(keyEvent.keyCode) != Key.DirectionUp || index >= 5) return false
        header.requestFocus()
        return true
    }
}
