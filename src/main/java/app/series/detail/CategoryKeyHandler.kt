package app.series.detail

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import app.movies.categories.DelayedLoadJob
import app.movies.categories.NavigateToIndexJob
import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.series.SeriesCategoriesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Key handler of a series category tab (SeriesCategoryItem), the series twin of the movies one: Enter or center
 * selects the category from its first item, Right moves into the grid at the remembered index when there are items;
 * every key is consumed while [blockedState] is set.
 */
class CategoryKeyHandler(
    private val viewModel: SeriesCategoriesViewModel,
    private val item: CategoryItemModel,
    private val scope: CoroutineScope,
    private val items: List<MediaItemModel>,
    private val blockedState: MutableState<Boolean?>,
    private val textState: MutableState<String>,
    private val focusedIndex: MutableIntState,
    private val gridState: LazyGridState,
    private val itemMap: SnapshotStateMap<String, FocusRequester>,
    private val fallbackFocus: FocusRequester,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (blockedState.value == true) return true
        if (event.type != KeyEventType.KeyDown) return false
        return when (event.key) {
            Key.DirectionCenter, Key.Enter -> {
                textState.value = ""
                focusedIndex.intValue = 0
                viewModel.setScrollPosition(0)
                viewModel.selectCategory(item.id)
                scope.launch { DelayedLoadJob(gridState).invoke() }
                true
            }
            Key.DirectionRight -> items.isNotEmpty().also { hasItems ->
                if (hasItems) scope.launch { NavigateToIndexJob(items, itemMap, fallbackFocus, { it.requestFocus() }, focusedIndex).invoke() }
            }
            else -> false
        }
    }
}
