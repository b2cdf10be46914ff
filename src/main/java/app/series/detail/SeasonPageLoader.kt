/*
 * Focuses the requested season, or the first one, 100 ms after seasons are present, at most once
 * per loadedState.
 */
package app.series.detail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

suspend fun loadSeasonPage(
    isHidden: Boolean,
    pageCache: SnapshotStateMap<String, FocusRequester>,
    loadedState: MutableState<Boolean>,
    seasonsState: MutableState<SeriesDetailsUiState>,
    seasonName: MutableState<String?>
) {
    if (isHidden || loadedState.value || seasonsState.value.seasons.isEmpty()) return

    val targetName = seasonName.value ?: seasonsState.value.seasons.first().name

    delay(100)
    pageCache[targetName]?.requestFocus()
    // loadedState turns true even when no requester matches, so later calls do not retry.
    loadedState.value = true
}
