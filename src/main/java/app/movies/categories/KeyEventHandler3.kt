/*
 * Handles keys for one cell, at position index, of a five-column media grid. Left, Up and Down
 * move focus one column or one row and hand the target's FocusRequester to onSelect. Left from the
 * first column goes to the category list, and Up from the first row goes to viewState. When the
 * target row is not laid out, a launched coroutine scrolls the grid first and focus follows after
 * a short wait. Returning true consumes the event.
 */
package app.movies.categories

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import com.altaro.app.tv.domain.model.MediaItemModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class KeyEventHandler3(
    private val index: Int,
    private val startId: String?,
    private val scope: CoroutineScope,
    private val viewState: FocusRequester,
    private val source: LazyGridState,
    private val itemMap: SnapshotStateMap<String, FocusRequester>,
    private val items: List<MediaItemModel>,
    private val selectedIdState: MutableState<String?>,
    private val categoryState: MutableState<String?>,
    private val selectedCategoryState: MutableState<String?>,
    private val categoriesState: MutableState<MoviesUiState>,
    private val focusState: LazyListState,
    private val categoryMap: SnapshotStateMap<String, FocusRequester>,
    private val onSelect: (FocusRequester) -> Unit,
) : Function1<KeyEvent, Boolean> {
    private fun invoke1(event: KeyEvent): Boolean {
        // While an item is selected, every event is swallowed, so the grid cannot move focus.
        if (selectedIdState.value != null) {
            return true
        }
        if (event.type != KeyEventType.KeyDown) {
            return false
        }
        val kk: Key = event.key
        // The grid has 5 items per row
        if (kk == Key.DirectionLeft) {
            // A remainder of 0 marks the left edge, e.g. index 10 gives 10 % 5 = 0, so focus
            // leaves for the category list.
            if (index % 5 == 0) {
                // In favorites, focus returns to the remembered category if it still exists, or
                // else to the first category; with no categories the key is consumed and nothing
                // moves.
                if (categoryState.value == "favorites") {
                    val categories = categoriesState.value.categories
                    var selectedId: String? = selectedCategoryState.value
                    if (selectedId != null && categories.none { it.id == selectedId }) {
                        selectedId = null
                    }
                    if (selectedId == null) {
                        val first = categories.firstOrNull() ?: return true
                        selectedId = first.id
                    }
                    val categoryIndex: Int = categories.indexOfFirst { it.id == selectedId }
                    if (categoryIndex >= 0) {
                        categoryState.value = selectedId
                        scope.launch {
                            focusState.scrollToItem(categoryIndex)
                            // The short pause after scrolling comes before the requester lookup;
                            // if none is registered for the category id, onSelect is not called.
                            delay(50L)
                            val category = categoriesState.value.categories.getOrNull(categoryIndex)
                            val target: FocusRequester? = if (category != null) categoryMap[category.id] else null
                            if (target != null) {
                                onSelect.invoke(target)
                            }
                        }
                    }
                } else {
                    // Otherwise the target id falls back from the current category to startId,
                    // then to the first category, then to an empty string.
                    val startCategoryId: String = categoryState.value ?: startId
                        ?: categoriesState.value.categories.firstOrNull()?.id ?: ""
                    scrollToCategory(categoryMap, categoriesState, onSelect, startCategoryId)
                }
            } else {
                scope.launch {
                    // E.g. index 7 moves to 6, the cell to its left in the same row.
                    val target: Int = index - 1
                    val focusTarget: FocusRequester? = itemMap[mediaKeyAt(target, items)]
                    if (focusTarget != null) {
                        onSelect.invoke(focusTarget)
                    }
                }
            }
            return true
        }
        if (kk == Key.DirectionUp) {
            // Indices 0 to 4 form the top row.
            if (index < 5) {
                viewState.requestFocus()
            } else {
                val previousRowTarget: Int = index - 5
                // If the row above is visible, its requester is used at once; otherwise
                // ScrollBackCoroutine scrolls it in first.
                val immediate: Boolean = source.layoutInfo.visibleItemsInfo.any { it.index == previousRowTarget }
                if (immediate) {
                    val focusTarget: FocusRequester? = itemMap[mediaKeyAt(previousRowTarget, items)]
                    if (focusTarget != null) {
                        onSelect.invoke(focusTarget)
                    }
                    return true
                }
                scope.launch(block = ScrollBackCoroutine(source, previousRowTarget, itemMap, items, onSelect))
            }
            return true
        }
        if (kk != Key.DirectionDown) {
            return false
        }
        val nextRowTarget: Int = index + 5
        // Down from the last row only consumes the key; e.g. with 12 items, index 8 targets 13 and
        // stops here.
        if (nextRowTarget >= items.size) {
            return true
        }
        val immediate: Boolean = source.layoutInfo.visibleItemsInfo.any { it.index == nextRowTarget }
        if (immediate) {
            val focusTarget: FocusRequester? = itemMap[mediaKeyAt(nextRowTarget, items)]
            if (focusTarget != null) {
                onSelect.invoke(focusTarget)
            }
            return true
        }
        scope.launch(block = ScrollForwardCoroutine(source, nextRowTarget, itemMap, items, onSelect))
        return true
    }

    public override fun invoke(p1: KeyEvent): Boolean {
        return invoke1(p1)
    }
}
