package app.live

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import app.layout.ComposeComponents
import com.altaro.app.tv.domain.model.CategoryItemModel

/**
 * A channel row's keys ([LiveCategoryRowContent]): left goes back to the chip of the category shown
 * ([categoryId] among [categories]), up from the first row goes to the search field.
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
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (event.type != KeyEventType.KeyDown) return false
        return when {
            event.key == Key.DirectionLeft -> {
                ComposeComponents.scrollToCategory(categories, categoryFocusRequesters, focusedCategoryKey, focusedCategoryId, categoryId)
                true
            }
            event.key == Key.DirectionUp && index == 0 -> {
                searchFocusRequester.requestFocus()
                true
            }
            else -> false
        }
    }
}
