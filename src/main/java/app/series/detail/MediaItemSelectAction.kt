package app.series.detail

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.viewModelScope
import c0.c0_2
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.series.SeriesCategoriesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click handler that toggles the selected item's favorite state and, in the favorites category,
 * removes it from the shown list.
 */
class MediaItemSelectAction(
    val favoritesKey: String,
    val items: List<MediaItemModel>,
    val viewModel: SeriesCategoriesViewModel,
    val scope: CoroutineScope,
    val selectedItemState: MutableState<MediaItemModel?>,
    val favoritesState: MutableState<SeriesCategoriesState>,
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
        // Throws if no item is selected when invoked.
        val value = selectedItemState.value!!
        val id = value.id
        val isFavoritesCategory = favoritesKey == "favorites"
        // Read before the toggle is launched, so it reflects membership before the change. It is
        // always false outside the favorites category.
        val containedInFavorites = isFavoritesCategory && favoritesState.value.favoriteIds.contains(id)
        // This is -1 when the item is not in items.
        val idx = items.indexOfFirst { it.id == id }

        // The toggle runs in the view model's scope, so it is not tied to the caller's scope.
        viewModel.viewModelScope.launch { viewModel.toggleFavorite(value) }
        loadingState.value = false
        // Only an item that was already a favorite, viewed in favorites, is taken out of the list.
        if (containedInFavorites) {
            scope.launch {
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
