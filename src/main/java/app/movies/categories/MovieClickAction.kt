/*
 * Toggles the favorite state of the selected movie. When the movie was a favorite shown in the
 * favorites category, it also starts MediaItemSelector to move focus. The favorite check and the
 * grid index are taken before the toggle is launched, so both describe the grid as it was when the
 * action ran. The toggle runs in the view model's scope, and the focus work runs in the given
 * scope.
 */
package app.movies.categories

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.viewModelScope
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.movies.MoviesCategoriesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MovieClickAction(
    private val category: String?,
    private val items: List<MediaItemModel>,
    private val viewModel: MoviesCategoriesViewModel,
    private val scope: CoroutineScope,
    private val selectedItem: MutableState<MediaItemModel?>,
    private val favoritesState: MutableState<MoviesUiState>,
    private val loadingState: MutableState<Boolean>,
    private val categoryListState: LazyListState,
    private val categoryFocusRequesters: SnapshotStateMap<String, FocusRequester>,
    private val gridState: LazyGridState,
    private val pageState: MutableState<String?>,
    private val focusRestoreState: MutableState<String?>,
    private val focusedIndex: MutableIntState,
    private val onMoveFocus: (FocusRequester) -> Unit,
    private val itemFocusRequesters: SnapshotStateMap<String, FocusRequester>,
) : () -> Unit {
    override fun invoke() {
        // selectedItem must be set before this runs; a null value throws here.
        val item = selectedItem.value!!
        val wasFavorite =
            category == "favorites" && favoritesState.value.favoriteIds.contains(item.id)
        // The index is -1 when the selected item is not in items.
        val index = items.indexOfFirst { it.id == item.id }
        // Launching in viewModelScope ties the toggle to the view model's lifetime rather than the
        // UI scope, so leaving the screen does not cancel it.
        viewModel.viewModelScope.launch {
            viewModel.toggleFavorite(item)
        }
        // Loading is cleared as soon as the toggle is launched, without waiting for it to finish.
        loadingState.value = false
        // A removed favorite disappears from the grid, so focus has to move elsewhere
        if (wasFavorite) {
            scope.launch {
                MediaItemSelector(
                    viewModel,
                    categoryListState,
                    categoryFocusRequesters,
                    items,
                    index,
                    gridState,
                    item,
                    pageState,
                    focusRestoreState,
                    focusedIndex,
                    favoritesState,
                    onMoveFocus,
                    itemFocusRequesters,
                ).invokeSuspend()
            }
        }
    }
}
