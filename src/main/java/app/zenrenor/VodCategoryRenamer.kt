/*
 * Renames one VOD category in the view model's state when invoked with the new name, acting as a
 * (String) -> Unit callback. The update changes the name in the movie or series list that matches
 * type, records the rename under a type-and-id key and marks the state changed. It then clears the
 * loading flag and hands the captured Compose state, lists and focus requesters to
 * ListScrollUtils.runRenameEffect.
 */
package app.zenrenor

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import app.layout.ListScrollUtils
import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.ui.settings.VodCustomizationViewModel
import kotlinx.coroutines.flow.update

class VodCategoryRenamer(
    private val viewModel: VodCustomizationViewModel,
    private val type: String,
    private val category: CategoryItemModel,
    private val loadingState: MutableState<Boolean?>,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val dialogState: MutableState<Boolean?>,
    private val dismissAction: LazyListState,
    private val dismissCallback: SnapshotStateMap<String, FocusRequester>,
    private val errorState: MutableState<String?>,
    private val resetAction: LazyListState,
    private val resetCallback: SnapshotStateMap<String, FocusRequester>
) : (String) -> Unit {
    override fun invoke(newName: String) {
        val catId = category.id
        val uiState = viewModel.uiState
        // The key joins type and id, so type "movie" and id "12" give "movie_12"; a second rename
        // of the same category replaces the earlier entry.
        val renameKey = "${type}_${catId}"
        uiState.update {
            it.copy(
                movieCategories = if (type == "movie") it.movieCategories.map { c -> if (c.id == catId) c.copy(name = newName) else c } else it.movieCategories,
                seriesCategories = if (type == "series") it.seriesCategories.map { c -> if (c.id == catId) c.copy(name = newName) else c } else it.seriesCategories,
                categoryRenames = it.categoryRenames + (renameKey to newName),
                hasChanges = true
            )
        }
        loadingState.value = null
        ListScrollUtils.runRenameEffect(viewModel, scope, dialogState, dismissAction, dismissCallback, errorState, resetAction, resetCallback, null)
    }
}
