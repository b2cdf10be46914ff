/*
 * Handles key events for one category entry. While queryState holds a value, every key is
 * swallowed; otherwise only key-down events act. Select or Enter switches the screen to this
 * category, starting from page 0 and the top of the grid. Right moves focus into the movie grid
 * only when the grid has items. All other keys return false so default focus handling can take
 * them.
 */
package app.movies.categories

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
import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.movies.MoviesCategoriesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CategoryKeyHandler(
    private val viewModel: MoviesCategoriesViewModel,
    private val item: CategoryItemModel,
    private val scope: CoroutineScope,
    private val items: List<MediaItemModel>,
    private val queryState: MutableState<String?>,
    private val textState: MutableState<String>,
    private val focusedIndex: MutableIntState,
    private val gridState: LazyGridState,
    private val itemMap: SnapshotStateMap<String, FocusRequester>,
    private val fallbackFocus: FocusRequester,
    private val onMoveFocus: (FocusRequester) -> Unit,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        // Every key is consumed while a value is set here
        if (queryState.value != null) {
            return true
        }
        // Key-up and other event types return false, so each press acts once, on key down.
        if (event.type != KeyEventType.KeyDown) {
            return false
        }
        return when (event.key) {
            Key.DirectionCenter, Key.Enter -> {
                // The text, the remembered grid index and the page are reset before selectCategory
                // runs, so later moves into the grid start from index 0.
                textState.value = ""
                focusedIndex.intValue = 0
                viewModel.setCurrentPage(0)
                viewModel.selectCategory(item.id)
                // The scroll to item 0 runs in a coroutine because scrollToItem suspends.
                scope.launch { DelayedLoadJob(gridState).invoke() }
                true
            }
            Key.DirectionRight -> {
                if (items.isNotEmpty()) {
                    scope.launch {
                        NavigateToIndexJob(
                            items,
                            itemMap,
                            fallbackFocus,
                            onMoveFocus,
                            focusedIndex,
                        ).invoke()
                    }
                    true
                } else {
                    // With no items there is nothing to focus, so Right is not consumed and
                    // default focus handling receives it.
                    false
                }
            }
            else -> false
        }
    }
}
