/*
 * Builds the content of a lazy movie grid: when a grid runs this object as its content block, it
 * adds one MovieGridItem cell per media item. The class holds no state of its own. Every cell
 * receives the same state holders, focus requester maps, view model, scopes and callbacks, so a
 * write that one cell makes to a value such as selectedItem or focusedIndex is visible to all the
 * other cells and to the creator. The item list is fixed at construction, so showing a different
 * list needs a new instance.
 */
package app.movies.categories

import J3.p_2
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.movies.MoviesCategoriesViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Because the class is a function of LazyGridScope, an instance can be passed directly as the
 * content lambda of a lazy grid.
 */
class CategoryGridContent(
    private val items: List<MediaItemModel>,
    private val itemFocusRequesters: SnapshotStateMap<String, FocusRequester>,
    private val selectedItem: MutableState<MediaItemModel?>,
    private val focusedIndex: MutableIntState,
    private val viewModel: MoviesCategoriesViewModel,
    private val pageState: MutableState<Int>,
    private val isLoading: MutableState<Boolean>,
    private val hasError: MutableState<Boolean>,
    private val title: MutableState<String>,
    private val scrollPosition: MutableState<Int>,
    private val scope: CoroutineScope,
    private val categoryListState: LazyListState,
    private val onMoveFocus: (FocusRequester) -> Unit,
    private val category: String?,
    private val gridState: LazyGridState,
    private val pager: p_2,
    private val focusState: MutableState<Boolean>,
    private val leftFocus: FocusRequester,
    private val rightFocus: FocusRequester,
    private val categoryFocusRequesters: SnapshotStateMap<String, FocusRequester>,
    private val headerState: MutableState<Boolean>,
    private val footerState: MutableState<Boolean>,
) : (LazyGridScope) -> Unit {
    override fun invoke(gridScope: LazyGridScope) {
        // Cells are keyed by item id, so the grid keeps each cell's state tied to its item when
        // the list reorders or shrinks. Ids must be unique, because lazy grids reject a repeated
        // key.
        gridScope.items(
            items = items,
            key = { item -> item.id },
        ) { item ->
            MovieGridItem(
                item,
                items,
                itemFocusRequesters,
                selectedItem,
                focusedIndex,
                viewModel,
                pageState,
                isLoading,
                hasError,
                title,
                scrollPosition,
                scope,
                categoryListState,
                onMoveFocus,
                category,
                gridState,
                pager,
                focusState,
                leftFocus,
                rightFocus,
                categoryFocusRequesters,
                headerState,
                footerState,
            )
        }
    }
}
