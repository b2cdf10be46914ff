/*
 * Draws one series card in a lazy grid, acting as the cell lambda that the grid calls with its
 * item scope, the cell index, a composer and change flags. On each call it reads the item list and
 * the current series UI state, then finds or creates the cell's focus requester in a shared map
 * and draws a media card from them. The card's clicks and focus changes are its only outputs: a
 * click writes the item into the detail state, a long click writes it into the overlay state, and
 * gaining focus writes the index into the focused-index state.
 */
package app.series.detail

import J3.p_2
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import c0.compose
import c0.q_2
import coil.compose.rememberAsyncImagePainter
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.series.SeriesCategoriesViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * A card of the series grid (SeriesGridContent's cell, in the order it hands its state on): the series at [index] of
 * [items]; OK opens its details ([seriesDetailState]), a long press its favourite option ([seriesOverlayState]).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class SeriesGridItemContent(
    val series: List<Any?>, val seriesFocusRequesters: SnapshotStateMap<String, FocusRequester>, val isContentReady: MutableState<Any?>,
    val focusedSeriesIndex: MutableIntState, val viewModel: SeriesCategoriesViewModel, val selectedCategoryName: MutableState<Any?>,
    val selectedCategoryId: MutableState<Any?>, val searchModeState: MutableState<Any?>, val searchActive: MutableState<Any?>,
    val uiState: State<*>, val coroutineScope: CoroutineScope, val categoryListState: LazyListState, val defaultCategoryId: String,
    val items: List<Any?>, val gridState: LazyGridState, val imageLoader: p_2, val gridFocusTarget: MutableState<Any?>,
    val gridFocusIndex: MutableState<Any?>, val gridFocusPending: MutableState<Any?>, val categoryListFocusRequester: FocusRequester,
    val searchBoxFocusRequester: FocusRequester, val categoryFocusRequesters: SnapshotStateMap<String, FocusRequester>,
    val seriesDetailState: MutableState<Any?>, val seriesOverlayState: MutableState<Any?>,
) : Function4<LazyGridItemScope, Int, q_2, Int, Unit> {
    /**
     * The grid calls this once for each cell it composes. The index must lie within items, or
     * list[index] throws.
     */
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: q_2, changed: Int) = composer.compose {
        // The cast is unchecked. An element of another type fails only when it is read as a
        // MediaItemModel on the next line.
        val list = items as List<MediaItemModel>
        val item = list[index]
        // Reading .value during composition makes the card recompose when the series state
        // changes. The favourite flag and the poster both come from this state.
        val state = (uiState as State<SeriesUiState>).value
        // getOrPut keeps one requester per key across recompositions, so any code holding this map
        // can move focus to this card. A new requester is created only the first time a key is
        // seen.
        val requester = seriesFocusRequesters.getOrPut(mediaKey(index, list)) { FocusRequester() }
        // as? String gives null when the id has no poster or its value is not a String. Only
        // gaining focus writes the index, so losing focus leaves the last focused index in place.
        MediaItemCard(
            item, item.id in state.favoriteIds, state.posters[item.id] as? String, rememberAsyncImagePainter(2131230943),
            onClick = { seriesDetailState.value = item },
            onLongClick = { seriesOverlayState.value = item },
            modifier = Modifier.focusRequester(requester).onFocusChanged { if (it.isFocused) focusedSeriesIndex.intValue = index },
            onImageLoaded = {},
        )
    }
}
