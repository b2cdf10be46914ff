/*
 * Once the view model's ui state stops listing the handled item, moves selection and focus to a
 * fitting target. If items remain, it picks a neighbour from the captured list and finds its index
 * in the new items sorted newest first. It then syncs the stored index, the view model page and
 * the grid scroll to that index, and waits for that cell's focus requester to appear. If no items
 * remain, it switches to a category and focuses that category's sidebar entry.
 */
package app.movies.categories

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.movies.MoviesCategoriesViewModel
import kotlinx.coroutines.flow.first

class MediaItemSelector(
    private val viewModel: MoviesCategoriesViewModel,
    private val categoryListState: LazyListState,
    private val categoryFocusRequesters: SnapshotStateMap<String, FocusRequester>,
    private val list: List<MediaItemModel>,
    private val index: Int,
    private val gridState: LazyGridState,
    private val content: MediaItemModel?,
    private val pendingCategoryId: MutableState<String?>,
    private val selectedCategoryId: MutableState<String?>,
    private val selectedItemIndex: MutableIntState,
    private val focusKeyState: MutableState<*>,
    private val onFocusRequester: (FocusRequester) -> Unit,
    private val itemFocusRequesters: SnapshotStateMap<String, FocusRequester>
) {

    suspend fun invokeSuspend() {
        // Wait until the ui state no longer lists the handled item
        val state = viewModel.uiState.first { uiState -> uiState.items.none { it.id == content?.id } }
        if (state.items.isNotEmpty()) {
            // Move focus to the neighbour of the handled item, preferring the next one
            val processedItemId = list.getOrNull(index + 1)?.id
                ?: (list.getOrNull(index - 1) ?: return).id
            // The index is taken in newest-first order by added, and that one number drives the
            // stored index, the page and the grid scroll.
            val selectedIndex = state.items
                .sortedByDescending { it.added }
                .indexOfFirst { it.id == processedItemId }
            // A neighbour that no longer appears in the new items leaves focus unchanged.
            if (selectedIndex < 0) return
            setScrollPosition(selectedItemIndex, selectedIndex)
            viewModel.setCurrentPage(selectedIndex)
            gridState.scrollToItem(selectedIndex)
            // Waiting one frame lets the grid lay out the scrolled-to cell before its requester is
            // looked up.
            withFrameNanos { }
            // Item requesters are keyed as id_index. snapshotFlow re-reads the map on each change
            // and suspends until the cell registers, so the value passed on is never null.
            val requester = snapshotFlow { itemFocusRequesters["${processedItemId}_$selectedIndex"] }
                .first { it != null }
            requester?.let { onFocusRequester(it) }
            return
        }

        // The category is empty now: fall back to the pending category or the first one
        val categories = state.categories
        // The pending id is used only if it is still among the categories. Otherwise the first
        // category is used, and with no categories the method returns without changes.
        val filterId = pendingCategoryId.value?.takeIf { id -> categories.any { it.id == id } }
            ?: categories.firstOrNull()?.id
            ?: return
        viewModel.selectCategory(filterId)
        selectedCategoryId.value = filterId
        setScrollPosition(selectedItemIndex, 0)
        viewModel.setCurrentPage(0)
        val filterIndex = categories.indexOfFirst { it.id == filterId }
        if (filterIndex < 0) return
        // The sidebar is scrolled to the chosen category and given a frame to lay it out. If that
        // entry's requester is still missing afterwards, focus stays where it is.
        categoryListState.scrollToItem(filterIndex, 0)
        withFrameNanos { }
        categoryFocusRequesters[app.live.categoryKey(filterIndex, categories)]?.let { onFocusRequester(it) }
    }
}
