/*
 * Fills the series grid with one cell per entry of seasons. invoke builds one
 * SeriesGridItemContent that holds the shared focus requesters, states, view model, scope, list
 * and grid states and loader. It then registers that content for every index, with keys and
 * content types taken from the same list.
 */
package app.series.detail

import J3.p_2
import adapters.ListContentType
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import c0.c0_2
import com.altaro.app.tv.ui.series.SeriesCategoriesViewModel
import kotlinx.coroutines.CoroutineScope
import lists.IndexedKey
import selectors.KeySelector

/**
 * Holds what the grid cells share. It only passes these values on and keeps no state of its own.
 */
class SeriesGridContent(
    val seasons: List<Any?>,
    val pageCache: SnapshotStateMap<String, FocusRequester>,
    val selectedState: MutableState<Any?>,
    val focusedIndexState: MutableIntState,
    val viewModel: SeriesCategoriesViewModel,
    val categoriesState: MutableState<Any?>,
    val menuVisibleState: MutableState<Any?>,
    val focusedItemState: MutableState<Any?>,
    val scrollTargetState: MutableState<Any?>,
    val pendingFocusState: State<*>,
    val scope: CoroutineScope,
    val listState: LazyListState,
    val categoryId: String,
    val gridState: LazyGridState,
    val loader: p_2,
    val lastFocusedState: MutableState<Any?>,
    val gridFocusedState: MutableState<Any?>,
    val restoreFocusState: MutableState<Any?>,
    val firstFocusRequester: FocusRequester,
    val secondFocusRequester: FocusRequester,
    val itemFocusRequesters: SnapshotStateMap<String, FocusRequester>,
    val dialogVisibleState: MutableState<Any?>,
    val dialogItemState: MutableState<Any?>
) : (LazyGridScope) -> Unit {
    override fun invoke(gridScope: LazyGridScope) {
        val keySelector = KeySelector(21)
        // seasons is passed as both the first and the fourteenth argument. One content object
        // serves all cells and gets the index on each call.
        val itemContent = SeriesGridItemContent(
            seasons,
            pageCache,
            selectedState,
            focusedIndexState,
            viewModel,
            categoriesState,
            menuVisibleState,
            focusedItemState,
            scrollTargetState,
            pendingFocusState,
            scope,
            listState,
            categoryId,
            seasons,
            gridState,
            loader,
            lastFocusedState,
            gridFocusedState,
            restoreFocusState,
            firstFocusRequester,
            secondFocusRequester,
            itemFocusRequesters,
            dialogVisibleState,
            dialogItemState
        )
        // The null span argument leaves every cell at the default span of one. The content is
        // wrapped by ComposerLambda.of and cast to the grid item-content type.
        gridScope.items(
            seasons.size,
            IndexedKey(17, keySelector, seasons),
            null,
            ListContentType(13, seasons),
            c0.ComposerLambda.of(itemContent) as (@Composable LazyGridItemScope.(Int) -> Unit)
        )
    }
}
