/*
 * Called as a no-argument action, it clears the view model's move state and reads the new uiState.
 * It then finds the category last focused in its kind's column and, in the given scope, scrolls
 * that list to the row and requests its focus.
 */
package app.zenrenor

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import com.altaro.app.tv.ui.settings.VodCustomizationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Ends a VOD category's move and brings the focus back to the category last focused in its column (kind 0 the
 * movies' list and requesters, 1 the series').
 */
class CategoryListAction(
    private val viewModel: VodCustomizationViewModel,
    private val scope: CoroutineScope,
    private val movieState: MutableState<*>,
    private val movieList: LazyListState,
    private val movieRequesters: SnapshotStateMap<String, FocusRequester>,
    private val seriesState: MutableState<*>,
    private val seriesList: LazyListState,
    private val seriesRequesters: SnapshotStateMap<String, FocusRequester>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // The reset comes before uiState is read, so the lookups below see the state after the
        // move has ended.
        viewModel.resetState()
        val state = viewModel.uiState.value
        // Only the text after the first underscore is kept: "a_12" gives "12", and an id without
        // one stays whole. A null id ends the action.
        val id = (if (kind == 0) state.lastMovieFocusedId else state.lastSeriesFocusedId)?.substringAfter('_') ?: return
        val index = (if (kind == 0) state.movieCategories else state.seriesCategories).indexOfFirst { it.id == id }
        // A category no longer in the column, index -1, is neither scrolled to nor focused.
        if (index < 0) return
        // The scroll finishes before the focus request, and a row with no entry in the requesters
        // map gets no focus.
        scope.launch {
            (if (kind == 0) movieList else seriesList).scrollToItem(index)
            (if (kind == 0) movieRequesters else seriesRequesters)[id]?.requestFocus()
        }
    }
}
