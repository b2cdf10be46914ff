/*
 * Restores focus in the movie category list. The view model's last focused id is mapped to a
 * category index, that row is scrolled into view if needed, and focus is requested on its cached
 * requester. Otherwise the list goes to the top and the first category is focused.
 */
package app.zenrenor

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import app.layout.ListScrollUtils
import com.altaro.app.tv.ui.settings.VodCustomizationViewModel
import kotlinx.coroutines.delay

/**
 * Brings the last focused movie category into view and focuses it; when it is unknown,
 * scrolls to the top and focuses the first category.
 */
class VodCategoryFocusLambda(
    private val viewModel: VodCustomizationViewModel,
    private val listState: LazyListState,
    private val cache: SnapshotStateMap<String, FocusRequester>
) {

    suspend fun run() {
        val state = viewModel.uiState.value
        // "movie_12" becomes "12". An id without the prefix stays unchanged.
        val targetId = state.lastMovieFocusedId?.substringAfter("movie_")
        val categories = state.movieCategories

        var targetIndex = -1
        if (targetId != null) {
            targetIndex = categories.indexOfFirst { it.id == targetId }
        }

        // The index is -1 when there is no stored id or when no category matches it.
        if (targetIndex == -1) {
            if (categories.isNotEmpty()) {
                val firstId = categories.first().id
                listState.scrollToItem(0, 0)
                try {
                    cache.getOrPut(firstId) { FocusRequester() }.requestFocus()
                } catch (e: Exception) { }
            }
            return
        }

        // 1. Scroll if needed
        if (!ListScrollUtils.isItemVisible(listState, targetIndex)) {
            // The scroll stops one row above the target, so target 5 scrolls to 4 and target 0
            // stays at 0.
            val scrollIndex = (targetIndex - 1).coerceAtLeast(0)
            listState.animateScrollToItem(scrollIndex)
            delay(60)
        }

        // 2. Request Focus
        try {
            // targetId is non-null here, because the index is only set when an id exists.
            cache.getOrPut(targetId!!) { FocusRequester() }.requestFocus()
        } catch (e: Exception) { }
    }
}
