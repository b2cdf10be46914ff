/*
 * Handles D-pad key-down events for one cell of a five-column grid, identified by its position
 * index. Left goes to the previous cell or, from the first column, to the category list. Up goes
 * one row back or, from the first row, to the handler's focusRequester, and Down goes one row
 * forward. A target already laid out gets focus at once; otherwise a coroutine on scope scrolls
 * first and focuses afterwards. Requesters come from the two shared maps, so a target with no
 * registered entry gets no focus.
 */
package app.series.detail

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
import androidx.compose.runtime.withFrameNanos
import app.movies.categories.ScrollBackCoroutine
import app.movies.categories.ScrollForwardCoroutine
import com.altaro.app.tv.domain.model.MediaItemModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SeriesKeyHandler(
    private val index: Int,
    private val defaultCategoryId: String?,
    private val scope: CoroutineScope,
    private val focusRequester: FocusRequester,
    private val pagerState: LazyGridState,
    private val items: List<MediaItemModel>,
    private val selectedCategoryState: MutableState<String?>,
    private val categoryState: MutableState<String?>,
    private val lastFocusedId: MutableState<String?>,
    private val uiStateHolder: MutableState<SeriesUiState>,
    private val scrollController: LazyListState,
    private val categoryCallback: SnapshotStateMap<String, FocusRequester>,
    private val itemCallback: SnapshotStateMap<String, FocusRequester>
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        // While selectedCategoryState holds a value, every key event is consumed, key-up included,
        // and focus does not move.
        if (selectedCategoryState.value != null) return true
        if (event.type != KeyEventType.KeyDown) return false
        val keyCode = event.key
        return when {
            keyCode == Key.DirectionLeft -> {
                // The grid has five columns; leaving the first column moves focus to the categories
                if (index % 5 == 0) {
                    // In favourites, focus goes back to the last focused category if it is still
                    // in the list, otherwise to the first one. With no categories at all, the
                    // return inside the elvis ends invoke with true, which consumes the key
                    // without moving focus.
                    if (categoryState.value == "favorites") {
                        val lastId = lastFocusedId.value
                        val targetId = if (lastId != null && uiStateHolder.value.categories.any { it.id == lastId }) {
                            lastId
                        } else {
                            (uiStateHolder.value.categories.firstOrNull() ?: return true).id
                        }
                        val categoryIndex = uiStateHolder.value.categories.indexOfFirst { it.id == targetId }
                        if (categoryIndex >= 0) {
                            categoryState.value = targetId
                            scope.launch {
                                scrollController.scrollToItem(categoryIndex)
                                // Waiting one frame lets the scrolled list lay out and attach the
                                // row's requester before focus is requested. If nothing is
                                // registered under the key, the safe call does nothing.
                                withFrameNanos { }
                                categoryCallback[categoryKey(uiStateHolder, categoryIndex)]?.requestFocus()
                            }
                        }
                    } else {
                        // The target falls back from the current category to defaultCategoryId,
                        // then to the first category's id, then to an empty string.
                        val targetCategoryId = categoryState.value ?: defaultCategoryId ?: uiStateHolder.value.categories.firstOrNull()?.id.orEmpty()
                        requestFocusForId(categoryCallback, uiStateHolder, targetCategoryId)
                    }
                } else {
                    // For example, index 7 is in the second column, so focus moves to cell 6.
                    scope.launch { requestFocusAt(index - 1, items, itemCallback) }
                }
                true
            }
            keyCode == Key.DirectionUp -> {
                if (index < 5) {
                    focusRequester.requestFocus()
                } else {
                    // For example, index 12 targets 7. When cell 7 is not laid out, the work goes
                    // to ScrollBackCoroutine with a lambda that requests focus on the requester it
                    // is given.
                    val previousIndex = index - 5
                    val pagerStateValue = pagerState.layoutInfo
                    if (pagerStateValue.visibleItemsInfo.any { it.index == previousIndex }) {
                        requestFocusAt(previousIndex, items, itemCallback)
                    } else {
                        scope.launch(
                            block = ScrollBackCoroutine(pagerState, previousIndex, itemCallback, items) { it.requestFocus() }
                        )
                    }
                }
                true
            }
            keyCode == Key.DirectionDown -> {
                val nextIndex = index + 5
                // For example, with 23 items, index 20 targets 25, which is out of range. Nothing
                // moves, but the key is still consumed, so focus stays on the last row.
                if (nextIndex < items.size) {
                    val pagerStateValue = pagerState.layoutInfo
                    if (pagerStateValue.visibleItemsInfo.any { it.index == nextIndex }) {
                        requestFocusAt(nextIndex, items, itemCallback)
                    } else {
                        scope.launch(
                            block = ScrollForwardCoroutine(pagerState, nextIndex, itemCallback, items) { it.requestFocus() }
                        )
                    }
                }
                true
            }
            else -> false
        }
    }
}
