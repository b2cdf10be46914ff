/*
 * Handles D-pad keys on one channel row. Only key-down events are acted on. Left launches a
 * coroutine on the given scope that scrolls the category column and refocuses the shown category's
 * chip. Up moves the focus to the search field only on the first row. Any other key returns false.
 */
package app.live

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import com.altaro.app.tv.domain.model.CategoryItemModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A channel row's keys ([LiveCategoryRowContent]): left goes back to the chip of the category shown
 * ([categoryId] among [categories]), scrolled into view, up from the first row goes to the search field.
 */
@Suppress("UNUSED_PARAMETER")
class ItemMenuHandler(
    private val categoryId: String,
    showActions: Boolean,
    headerFocusRequester: FocusRequester,
    private val index: Int,
    private val searchFocusRequester: FocusRequester,
    private val focusedCategoryId: MutableState<*>,
    private val categories: List<CategoryItemModel>,
    private val categoryFocusRequesters: SnapshotStateMap<String, FocusRequester>,
    private val focusedCategoryKey: MutableState<*>,
    private val scope: CoroutineScope,
    private val categoryListState: LazyListState,
) : (KeyEvent) -> Boolean {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: KeyEvent): Boolean {
        // Key-up returns false, so one press launches the Left action once, not twice.
        if (event.type != KeyEventType.KeyDown) return false
        return when {
            event.key == Key.DirectionLeft -> {
                // The scroll is immediate (animate false). If categoryId is not among categories,
                // the search field's requester takes the focus instead.
                scope.launch(block = ActionClickLambda(categoryId, false, categories, categoryListState, searchFocusRequester,
                    focusedCategoryKey as MutableState<Any>, focusedCategoryId as MutableState<Any>, categoryFocusRequesters))
                true
            }
            // Up from any row past index 0 falls to the else branch, so the default focus movement
            // applies there.
            event.key == Key.DirectionUp && index == 0 -> {
                searchFocusRequester.requestFocus()
                true
            }
            else -> false
        }
    }
}
