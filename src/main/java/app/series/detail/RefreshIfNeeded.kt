/*
 * Resets the list to its first item when a category is set and no search is active; otherwise the
 * scroll position is left as it is.
 */
package app.series.detail

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

internal suspend fun scrollToTopIfNeeded(
    categoryId: String?,
    listState: LazyListState,
    searchActive: MutableState<Boolean>
) {
    if (categoryId != null) {
        if (!searchActive.value) {
            listState.scrollToItem(0)
        }
    }
}
