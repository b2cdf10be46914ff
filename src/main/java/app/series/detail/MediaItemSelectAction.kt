/*
 * Toggles the favourite state of the selected media item and, when that item leaves the favourites
 * category, moves focus once the model has dropped it. invoke works out favourites membership
 * before it launches the toggle. removeFromList then suspends on the model's uiState until the
 * item is gone. It then focuses a neighbouring grid cell or, when the category is empty, switches
 * to another category and focuses that. Each focus move follows the same order: scroll, wait one
 * frame, then request focus.
 */
package app.series.detail

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.viewModelScope
import c0.c0_2
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.series.SeriesCategoriesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class MediaItemSelectAction(
    val favoritesKey: String,
    val items: List<MediaItemModel>,
    val viewModel: SeriesCategoriesViewModel,
    val scope: CoroutineScope,
    val selectedItemState: MutableState<MediaItemModel?>,
    val favoritesState: MutableState<SeriesUiState>,
    val loadingState: MutableState<Boolean>,
    val listState: LazyListState,
    val pageCache: SnapshotStateMap<String, FocusRequester>,
    val gridState: LazyGridState,
    val focusTargetState: MutableState<Any?>,
    val focusPendingState: MutableState<Any?>,
    val focusedIndexState: c0_2,
    val itemFocusRequesters: SnapshotStateMap<String, FocusRequester>
) : () -> Unit {
    override fun invoke() {
        // selectedItemState must hold an item here, since a null value throws.
        val value = selectedItemState.value!!
        val id = value.id
        val isFavoritesCategory = favoritesKey == "favorites"
        val containedInFavorites = isFavoritesCategory && favoritesState.value.favoriteIds.contains(id)
        // idx is -1 when the id is absent, and removeFromList then takes list[0] as the neighbour.
        val idx = items.indexOfFirst { it.id == id }

        // The toggle is launched on the view model's scope and not awaited, and removeFromList
        // waits for its effect through uiState.
        viewModel.viewModelScope.launch { viewModel.toggleFavorite(value) }
        loadingState.value = false
        if (containedInFavorites) {
            scope.launch {
                // focusTargetState, focusPendingState and favoritesState are passed as the pending
                // category, the selected category and uiState.
                removeFromList(
                    viewModel,
                    listState,
                    pageCache,
                    items,
                    idx,
                    gridState,
                    value,
                    focusTargetState,
                    focusPendingState,
                    focusedIndexState,
                    favoritesState,
                    itemFocusRequesters
                )
            }
        }
    }
}

/**
 * After a favourite leaves the favourites category: waits until the model's items no longer hold [removed], then
 * focuses its neighbour in the grid (sorted by title, as the grid shows it); when the category is left empty, selects
 * [pendingCategoryId] if it is still listed, else the first category, and focuses that category. The series twin of
 * the movies grid's MediaItemSelector.
 */
internal suspend fun removeFromList(
    viewModel: SeriesCategoriesViewModel, categoryListState: LazyListState,
    categoryFocusRequesters: SnapshotStateMap<String, FocusRequester>, list: List<MediaItemModel>, index: Int,
    gridState: LazyGridState, removed: MediaItemModel, pendingCategoryId: MutableState<Any?>,
    selectedCategoryId: MutableState<Any?>, focusedIndex: c0_2, uiState: MutableState<SeriesUiState>,
    itemFocusRequesters: SnapshotStateMap<String, FocusRequester>
) {
    val state = viewModel.uiState.first { s -> s.items.none { it.id == removed.id } }
    if (state.items.isNotEmpty()) {
        // The neighbour comes from the list as it was before removal: the next item, else the
        // previous one, else nothing happens. With index 3 in a five-item list, item 4's id is
        // chosen.
        val neighbourId = list.getOrNull(index + 1)?.id ?: (list.getOrNull(index - 1) ?: return).id
        val items = state.items.sortedWith(compareBy { it.title })
        val target = items.indexOfFirst { it.id == neighbourId }
        if (target < 0) return
        setIntState(focusedIndex, target)
        viewModel.setScrollPosition(target)
        gridState.scrollToItem(target)
        withFrameNanos { }
        // A requester appears only after its cell composes, so this suspends until the map holds
        // one for the target key.
        snapshotFlow { itemFocusRequesters[mediaKey(target, items)] }.first { it != null }?.requestFocus()
        return
    }
    val categories = state.categories
    // A pending category id is kept only if it is still listed. Otherwise the first category is
    // used, and with no categories the function returns.
    val categoryId = (pendingCategoryId.value as String?)?.takeIf { id -> categories.any { it.id == id } }
        ?: categories.firstOrNull()?.id ?: return
    viewModel.selectCategory(categoryId)
    selectedCategoryId.value = categoryId
    setIntState(focusedIndex, 0)
    viewModel.setScrollPosition(0)
    val categoryIndex = categories.indexOfFirst { it.id == categoryId }
    categoryListState.scrollToItem(categoryIndex)
    withFrameNanos { }
    categoryFocusRequesters[categoryKey(uiState, categoryIndex)]?.requestFocus()
}
