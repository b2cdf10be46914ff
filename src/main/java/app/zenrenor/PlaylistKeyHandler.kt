package app.zenrenor

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Down from the header (the logo, [source] 0, or the add button, 1) goes back to the playlist card last focused
 * ([anchor]), scrolled into view.
 */
class PlaylistKeyHandler(
    private val entries: List<Any>,
    private val scope: CoroutineScope,
    private val pendingState: MutableState<List<Any>?>,
    private val anchor: MutableIntState,
    private val gridState: LazyGridState,
    private val source: Int
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        val accounts = pendingState.value
        if (event.type != KeyEventType.KeyDown || event.key != Key.DirectionDown || accounts.isNullOrEmpty()) return false
        val index = anchor.intValue.coerceIn(0, minOf(accounts.size, entries.size) - 1)
        scope.launch {
            gridState.scrollToItem(index)
            (entries[index] as FocusRequester).requestFocus()
        }
        return true
    }
}
