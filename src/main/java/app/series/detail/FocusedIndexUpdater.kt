package app.series.detail

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusState

/**
 * A grid cell's focus handler: while the cell at [index] holds focus, [indexState] records it, so the list
 * comes back to it. [kind] tells its callers apart; the playlists grid (AccountListItemContent) hands 1.
 */
class FocusedIndexUpdater(private val index: Int, private val indexState: MutableIntState, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        if ((state as FocusState).isFocused) indexState.intValue = index
        return Unit
    }
}
