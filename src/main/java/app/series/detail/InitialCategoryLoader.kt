/*
 * Selects the starting category once per screen, scrolls the category list to it, waits a frame
 * and then focuses its requester from pageCache.
 */
package app.series.detail

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester

suspend fun loadInitialCategory(
    categories: List<*>,
    categoryId: String?,
    listState: LazyListState,
    pageCache: SnapshotStateMap<String, FocusRequester>,
    categoriesState: MutableState<SeriesUiState>,
    hasSelection: MutableState<Boolean>,
    isLoaded: MutableState<Boolean>,
    selectedCategoryId: MutableState<String>,
    scrollPending: MutableState<Boolean>,
    pageLoaded: MutableState<Boolean>
) {
    val currentState = categoriesState.value
    // Returns while there are no categories or they are loading or in error, and also when
    // hasSelection is false and the categories argument is non-empty.
    if (currentState.categories.isEmpty() || currentState.loading || currentState.error != null || (!hasSelection.value && categories.isNotEmpty())) return
    if (isLoaded.value) return

    // When the requested id is "favorites" or there is none, the first category's id is used.
    val initialId = categoryId?.takeIf { it != "favorites" } ?: currentState.categories.first().id
    selectedCategoryId.value = initialId

    val targetIndex = currentState.categories.indexOfFirst { it.id == initialId }.takeIf { it >= 0 } ?: 0
    listState.scrollToItem(targetIndex)
    scrollPending.value = true
    // Wait one frame so the scrolled item is laid out before focusing it
    withFrameNanos { }

    pageCache[categoryKey(categoriesState, targetIndex)]?.apply {
        // isLoaded turns true only when focus succeeds, so a later call retries after a missing
        // requester or a failed requestFocus.
        try { requestFocus(); isLoaded.value = true; pageLoaded.value = true } catch (e: Exception) { pageLoaded.value = false }
    }
}
