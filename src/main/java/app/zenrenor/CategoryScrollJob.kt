/*
 * Restores focus to the last focused category: it reads the view model's state, finds that
 * category's position, scrolls it into view if needed, then requests focus and marks it as
 * selected.
 */
package app.zenrenor

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester
import app.layout.ListScrollUtils
import com.altaro.app.tv.ui.settings.LiveCustomizationViewModel
import kotlinx.coroutines.delay
import kotlin.math.max

private suspend fun categoryScrollJob(
    viewModel: LiveCustomizationViewModel,
    listState: LazyListState,
    focusRequesters: MutableMap<String, FocusRequester>,
) {
    delay(50)
    val state = viewModel.uiState.value
    val targetCategoryIdWithPrefix = state.lastCategoryFocusedId ?: return
    // Focus ids carry a "cat_" prefix; the category list uses the bare id.
    val targetActualCategoryId = targetCategoryIdWithPrefix.substringAfter("cat_")
    val index = state.categories.indexOfFirst { it.id == targetActualCategoryId }
    if (index == -1) return
    if (!ListScrollUtils.isItemVisible(listState, index)) {
        // Scrolls to the item before the target, which leaves one row above it; index 5 scrolls to
        // 4, and index 0 stays at 0.
        val target = max(0, index - 1)
        listState.animateScrollToItem(target)
        delay(60)
    }
    try {
        focusRequesters.getOrPut(targetActualCategoryId) { FocusRequester() }.requestFocus()
        viewModel.setSelectedItem(targetCategoryIdWithPrefix)
    } catch (e: Exception) {
    }
}
