/*
 * Sets initial focus once: after 400 ms it scrolls to and focuses the first movie category, or
 * else the first series category, and marks it current in the view model. initialFocusDone makes
 * later runs return at once.
 */
package app.zenrenor

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import com.altaro.app.tv.ui.settings.VodCustomizationViewModel
import kotlinx.coroutines.delay

class VodCategoryRefreshJob(
    private val enabled: Boolean,
    private val initialState: VodCustomizationViewModel,
    private val movieListState: LazyListState,
    private val movieFocusRequesters: SnapshotStateMap<String, FocusRequester>,
    private val seriesListState: LazyListState,
    private val seriesFocusRequesters: SnapshotStateMap<String, FocusRequester>,
    private val initialFocusDone: MutableState<Boolean>,
    private val categoriesState: MutableState<VodCustomizationUiState>
) {
    suspend fun run() {
        if (!enabled || initialFocusDone.value) return
        // With both lists in categoriesState empty the job returns without setting the flag, so a
        // later run can still try.
        if (categoriesState.value.movieCategories.isEmpty() && categoriesState.value.seriesCategories.isEmpty()) return

        delay(400)
        // The lists are read again after the delay, from the view model rather than
        // categoriesState.
        val uiState = initialState.uiState.value
        try {
            if (uiState.movieCategories.isNotEmpty()) {
                movieListState.scrollToItem(0, 0)
                val id = uiState.movieCategories.first().id
                movieFocusRequesters.getOrPut(id) { FocusRequester() }.requestFocus()
                // The key joins type and id, e.g. id "12" gives "movie_12".
                initialState.setCurrentCategory("movie_$id")
            } else if (uiState.seriesCategories.isNotEmpty()) {
                seriesListState.scrollToItem(0, 0)
                val id = uiState.seriesCategories.first().id
                seriesFocusRequesters.getOrPut(id) { FocusRequester() }.requestFocus()
                initialState.setCurrentCategory("series_$id")
            }
        } catch (_: Exception) { }
        // Set even when focusing threw or both view-model lists were empty.
        initialFocusDone.value = true
    }
}
