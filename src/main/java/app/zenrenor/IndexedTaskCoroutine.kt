package app.zenrenor

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.foundation.lazy.grid.LazyGridState

/**
 * index must lie within items; items[index] sits outside the try and can throw.
 */
private suspend fun loadIndexedItem(source: LazyGridState, index: Int, items: List<FocusRequester>) {
    try {
        source.scrollToItem(index)
    } catch (_: Exception) {
    }
    // Focus is requested even when the call above failed
    items[index].requestFocus()
}
