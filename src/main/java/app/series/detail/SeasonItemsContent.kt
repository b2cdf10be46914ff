/*
 * Composes one season card in a lazy list and wires it to shared state. It registers a focus
 * requester under each season name. It marks the card selected when the focused-season state names
 * this season. It attaches focus-change, key, focus-property and retry handlers built from that
 * shared state. The handlers are remembered, so each one is rebuilt only when one of its listed
 * inputs changes, not on every recomposition.
 */
package app.series.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.onKeyEvent
import app.live.SeasonKeyEventHandler
import app.live.ViewActionHandler
import com.altaro.app.tv.domain.model.SeasonModel
import com.altaro.app.tv.ui.series.SeriesDetailsViewModel
import kotlinx.coroutines.CoroutineScope

class SeasonItemsContent(
    val seasons: List<SeasonModel>,
    val focusRequesters: SnapshotStateMap<String, FocusRequester>,
    val selectedSeason: MutableState<String?>,
    val selectedEpisode: MutableState<String?>,
    val viewModel: SeriesDetailsViewModel,
    val focusedSeasonState: MutableState<SeriesDetailsUiState>,
    val scope: CoroutineScope,
    val selectedSeasonName: MutableState<String?>,
    val selectedEpisodeKey: MutableState<String?>,
    val seriesId: String,
    val episodeScroller: LazyListState,
    val episodeFocusRequesters: SnapshotStateMap<String, FocusRequester>
) {

    @Composable
    operator fun invoke(itemsIndexed: LazyItemScope, index: Int) {
        val season = seasons[index]
        // Seasons with the same name share one requester. Nothing here removes the entry, so
        // lookups by name can still find it after the card leaves composition.
        val focusRequester = focusRequesters.getOrPut(season.name) { FocusRequester() }
        // Reading focusedSeasonState during composition makes the card recompose when that state
        // changes.
        val isSelected = focusedSeasonState.value.selectedSeason == season.name
        val focusModifier = Modifier.focusRequester(focusRequester)

        val onFocusChange = remember(selectedSeason, selectedEpisode, season, viewModel) {
            // selectedSeason is passed on as MutableState<Any?>. This unchecked cast changes only
            // its static type, not the object.
            ViewActionHandler(season, viewModel, selectedSeason as MutableState<Any?>, selectedEpisode, 5)
        }
        val keyHandler = remember(
            focusedSeasonState,
            season,
            scope,
            selectedSeasonName,
            selectedEpisodeKey,
            seriesId,
            episodeScroller
        ) {
            SeasonKeyEventHandler(
                scope,
                season,
                focusedSeasonState,
                seriesId,
                episodeScroller,
                episodeFocusRequesters,
                selectedSeasonName,
                selectedEpisodeKey
            )
        }
        val focusProperties = remember(focusedSeasonState, season) {
            SeasonFocusChangeAction(18, season, focusedSeasonState)
        }
        val onRetry = remember(viewModel, season) {
            SeasonRetryAction(9, viewModel, season)
        }

        SeasonCard(
            season = season,
            isSelected = isSelected,
            modifier = focusModifier
                .onFocusChanged { onFocusChange(it) }
                .onKeyEvent { keyHandler(I0.b_2(it.nativeKeyEvent)) }
                .focusProperties(focusProperties),
            onFocusRetry = onRetry
        )
    }
}
