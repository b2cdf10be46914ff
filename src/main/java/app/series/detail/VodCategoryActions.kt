/*
 * Applies one action from a category's menu, then closes the menu and, for some actions, restores
 * focus to the category lists. RENAME only stores the type and item for a rename. TOGGLE_HIDDEN
 * and DELETE call the customization view model. UNDELETE and MANUAL_MOVE edit its uiState
 * directly.
 */
package app.series.detail

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.ui.settings.VodCustomizationViewModel
import app.layout.ListScrollUtils.runRenameEffect as restoreCategoryFocus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class VodCategoryActions(
    val type: String,
    val item: CategoryItemModel,
    val model: VodCustomizationViewModel,
    val showHidden: Boolean,
    val renameState: MutableState<Pair<String, CategoryItemModel>?>,
    val menuState: MutableState<Any?>,
    val scope: CoroutineScope,
    val focusState: MutableState<Any?>,
    val listState: LazyListState,
    val pageCache: SnapshotStateMap<String, FocusRequester>,
    val restoreState: MutableState<Any?>,
    val secondaryListState: LazyListState,
    val secondaryPageCache: SnapshotStateMap<String, FocusRequester>
) : (String) -> Unit {
    override fun invoke(action: String) {
        val customFlow = model.uiState
        when (action) {
            "RENAME" -> {
                renameState.value = Pair(type, item)
            }
            "TOGGLE_HIDDEN" -> {
                model.toggleCategoryVisibility(type, item.id)
            }
            "UNDELETE" -> {
                // Deleted categories are keyed by type and id, so type "movie" with id "12" gives
                // "movie_12". Removing the key also marks the state as changed.
                val keyToUndelete = "${type}_${item.id}"
                customFlow.update { s ->
                    s.copy(deletedCategories = s.deletedCategories - keyToUndelete, hasChanges = true)
                }
            }
            "MANUAL_MOVE" -> {
                val movingKey = "${type}_${item.id}"
                // The current movie and series lists are saved as the initial ones, keeping the
                // order from before the move begins.
                customFlow.update {
                    it.copy(movingItemId = movingKey, initialMovieCategories = it.movieCategories, initialSeriesCategories = it.seriesCategories)
                }
            }
            "DELETE" -> {
                model.setCategoryEnabled(type, item.id, showHidden)
            }
        }
        menuState.value = null
        // Focus is restored after RENAME, TOGGLE_HIDDEN and any unrecognised action, but not after
        // MANUAL_MOVE, DELETE or UNDELETE.
        if (action != "MANUAL_MOVE" && action != "DELETE" && action != "UNDELETE") {
            restoreCategoryFocus(
                model,
                scope,
                focusState,
                listState,
                pageCache,
                restoreState,
                secondaryListState,
                secondaryPageCache,
                type
            )
        }
    }
}
