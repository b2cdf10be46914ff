/*
 * Sets focus navigation for one season row. Left goes to the selected season's requester. Up and
 * down are blocked at the first and last rows and use default navigation elsewhere.
 */
package app.series.detail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import com.altaro.app.tv.domain.model.SeasonModel

@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
class SeriesFocusPropertiesLambda(
    val seasonIndex: Int,
    val seasons: List<SeasonModel>,
    val focusState: MutableState<SeriesDetailsUiState>,
    val focusRequesters: SnapshotStateMap<String, FocusRequester>
) : (FocusProperties) -> Unit {

    override fun invoke(scope: FocusProperties) {
        val selected = focusState.value.selectedSeason
        // If no season is selected, or none is registered under its name, left is cancelled and
        // focus stays put.
        val targetFocus = if (selected == null) FocusRequester.Cancel else {
            focusRequesters[selected] ?: FocusRequester.Cancel
        }
        scope.left = targetFocus
        scope.up = if (seasonIndex == 0) FocusRequester.Cancel else FocusRequester.Default
        scope.down = if (seasonIndex == seasons.lastIndex) FocusRequester.Cancel else FocusRequester.Default
    }
}
