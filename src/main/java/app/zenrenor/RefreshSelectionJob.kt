/*
 * Restores focus to a stored item after a 100 ms wait. This happens only when every blocking flag
 * is false, the UI state has no error, restoring is enabled and the item list is non-empty.
 */
package app.zenrenor

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import app.layout.ListScrollUtils
import kotlinx.coroutines.delay

class RefreshSelectionJob(
    val items: List<Any?>,
    val loadingState: MutableState<Any?>,
    val refreshingState: MutableState<Any?>,
    val errorState: MutableState<Any?>,
    val emptyState: MutableState<Any?>,
    val busyState: MutableState<Any?>,
    val uiState: MutableState<Any?>,
    val enabledState: MutableState<Any?>,
    val itemsState: MutableState<Any?>,
    val pageIndexState: MutableIntState,
) {
    /**
     * Each state must hold a Boolean, or a PlaylistUiState for [uiState]; a null or any other type
     * throws on the cast. The flags are checked once, before the delay, and are not checked again
     * after it.
     */
    suspend operator fun invoke() {
            // Only restore focus when no dialog or overlay is active and focus restoring is enabled
            if ((loadingState.value as Boolean) || (refreshingState.value as Boolean) || (errorState.value as Boolean) ||
                (emptyState.value as Boolean) || (busyState.value as Boolean) || (uiState.value as PlaylistUiState).isError ||
                !(enabledState.value as Boolean)
            ) {
                return
            }
            val list = itemsState.value as List<*>?
            if (list == null || list.isEmpty()) return
            delay(100L)
        val g = pageIndexState.intValue
        // The call gets the bounds 0 and items.size - 1; with 3 requesters these are 0 and 2. The
        // check below still guards get before the item is cast to FocusRequester.
        val index = ListScrollUtils.coerceIn(g, 0, items.size - 1)
        if (index < items.size) {
            (items.get(index) as FocusRequester).requestFocus()
        }
    }
}
