/*
 * Serves one of two roles, chosen by kind. With kind 0 it is a key handler for a list row that
 * returns true to consume the key. With any other kind it is a focus-change callback that writes
 * the row's index into the shared int state passed as payload.
 */
package app.series.detail

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

class KeyFilterOrSelectAction(
    val index: Int,
    val payload: Any,
    val kind: Int
) : (Any) -> Any {

    override operator fun invoke(event: Any): Any {
        when (kind) {
            0 -> {
                // Blocks focus from leaving the list past its edges or to the right
                val keyEvent = event as KeyEvent
                // Only key-down presses are judged; key-up and other event types return false and
                // are passed on.
                if (keyEvent.type != KeyEventType.KeyDown) return false
                val key = keyEvent.key
                return when (key) {
                    Key.DirectionRight -> true
                    Key.DirectionUp -> index == 0
                    else -> key == Key.DirectionDown && index == (payload as List<*>).lastIndex
                }
            }
            else -> {
                val state = event as FocusState
                if (state.isFocused) {
                    val listState = payload as MutableIntState
                    listState.intValue = index
                }
                return Unit
            }
        }
    }
}
