// Stand-in for Compose's minified FocusManager; hands on to androidx.compose.ui.focus.FocusManager.
package v0

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class n_2(private val real: FocusManager) {
    /** moveFocus(direction): 3 Left, 4 Right, 5 Up, 6 Down */
    fun h(direction: Int, force: Boolean) = real.moveFocus(
        when (direction) { 3 -> FocusDirection.Left; 4 -> FocusDirection.Right; 5 -> FocusDirection.Up; else -> FocusDirection.Down }
    )
}
