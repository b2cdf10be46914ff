/*
 * Builds the rows of the two lists on the series details screen. Each class checks isLoading:
 * while it is true the list gets a fixed number of placeholder rows drawn by GridItemContent.
 * Otherwise the list gets one keyed row per season or item, each handed to a row-content object
 * that carries the shared focus maps, states, view model and scope. The states arrive typed as
 * Any?, and the season list casts them to String? for its row content.
 */
package app.series.detail

import adapters.ListContentType
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import androidx.navigation.G_2
import com.altaro.app.tv.ui.series.SeriesDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import lists.IndexedKey
import lists.ListItemType
import s.F_2
import selectors.KeySelector

/**
 * Emits six season placeholders while loading, or else one row per season keyed through IndexedKey
 * over seasons.
 */
@Suppress("UNCHECKED_CAST")
class SeasonListContent(
    val isLoading: Boolean,
    val transition: F_2,
    val detailsState: MutableState<SeriesDetailsUiState>,
    val pageCache: SnapshotStateMap<String, FocusRequester>,
    val selectedSeasonState: MutableState<Any?>,
    val focusedSeasonState: MutableState<Any?>,
    val viewModel: SeriesDetailsViewModel,
    val scope: CoroutineScope,
    val initialFocusState: MutableState<Any?>,
    val seasonFocusState: MutableState<Any?>,
    val seriesId: String,
    val listState: LazyListState,
    val episodeFocusRequesters: SnapshotStateMap<String, FocusRequester>
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        if (isLoading) {
            // Placeholder rows while the seasons are loading
            val placeholder = GridItemContent(transition, 0)
            // The placeholder is wrapped by ComposerLambda.of and cast to the item-content type
            // the lazy list expects.
            listScope.items(
                6,
                itemContent = c0.ComposerLambda.of(placeholder) as (@Composable LazyItemScope.(Int) -> Unit)
            )
        } else {
            // seasons is read once from detailsState each time the list scope runs, and the row
            // count, keys and content types below all use that same list.
            val seasons = detailsState.value.seasons
            val keySelector = KeySelector(23)
            val rowContent = SeasonItemsContent(
                seasons,
                pageCache,
                selectedSeasonState as MutableState<String?>,
                focusedSeasonState as MutableState<String?>,
                viewModel,
                detailsState,
                scope,
                initialFocusState as MutableState<String?>,
                seasonFocusState as MutableState<String?>,
                seriesId,
                listState,
                episodeFocusRequesters
            )
            listScope.items(
                seasons.size,
                IndexedKey(19, keySelector, seasons),
                ListContentType(14, seasons)
            ) { rowContent(this, it) }
        }
    }
}

/**
 * Emits a header plus five item placeholders while loading, or else one row per item.
 */
class ItemListContent(
    val isLoading: Boolean,
    val items: List<Any?>,
    val headerFocusRequester: FocusRequester,
    val transition: F_2,
    val seriesId: String,
    val pageCache: SnapshotStateMap<String, FocusRequester>,
    val selectionState: MutableState<Any?>,
    val focusState: MutableState<Any?>,
    val expandedState: MutableState<Any?>,
    val restoreFocusState: MutableState<Any?>,
    val navController: G_2,
    val title: String,
    val itemFocusRequesters: SnapshotStateMap<String, FocusRequester>
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        if (isLoading) {
            // A focusable header followed by placeholder rows while loading
            val header = LoadingHeaderContent(headerFocusRequester, transition)
            // The single header row is built with headerFocusRequester, so during loading the list
            // holds a row carrying that requester.
            listScope.items(
                1,
                itemContent = c0.ComposerLambda.of(header) as (@Composable LazyItemScope.(Int) -> Unit)
            )
            val placeholder = GridItemContent(transition, 1)
            listScope.items(
                5,
                itemContent = c0.ComposerLambda.of(placeholder) as (@Composable LazyItemScope.(Int) -> Unit)
            )
        } else {
            val keySelector = KeySelector(22)
            // items is passed as both the first and the seventh argument.
            val rowContent = ItemRowContent(
                items,
                seriesId,
                pageCache,
                selectionState,
                focusState,
                expandedState,
                items,
                restoreFocusState,
                navController,
                title,
                itemFocusRequesters
            )
            // The row count, keys and content type all come from items, so they stay aligned with
            // the rows.
            listScope.items(
                items.size,
                IndexedKey(20, keySelector, items),
                ListItemType(items, 15)
            ) { rowContent(this, it) }
        }
    }
}
