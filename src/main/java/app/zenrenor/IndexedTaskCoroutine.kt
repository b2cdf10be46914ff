package app.zenrenor

import androidx.compose.ui.focus.FocusRequester
import D.z_2

/**
 * index must lie within items; items[index] sits outside the try and can throw.
 */
private suspend fun loadIndexedItem(source: z_2, index: Int, items: List<FocusRequester>) {
    try {
        z_2.i(source, index)
    } catch (_: Exception) {
    }
    // Focus is requested even when the call above failed
    items[index].requestFocus()
}
