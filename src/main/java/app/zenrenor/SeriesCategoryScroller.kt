/*
 * Restores focus to the last focused series category after a short wait. It reads
 * `lastSeriesFocusedId` from the view model's current state, drops the `series_` prefix, and finds
 * that category's position. If the row is off-screen, it scrolls there first, then requests focus
 * through the requester stored for that id in `jobs`. If no requester is stored, it creates and
 * registers one. It must run in a coroutine, because it suspends for delays and scrolling.
 */
package app.zenrenor

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import app.layout.ListScrollUtils
import com.altaro.app.tv.ui.settings.VodCustomizationViewModel
import kotlinx.coroutines.delay

class SeriesCategoryScroller(
    val viewModel: VodCustomizationViewModel,
    val listState: LazyListState,
    val jobs: SnapshotStateMap<String, FocusRequester>
) {

    suspend operator fun invoke() {
        delay(50)

        val state = viewModel.uiState.value
        // With no remembered series focus, nothing is scrolled or focused.
        val focusedId = state.lastSeriesFocusedId ?: return

        // Focus ids carry a "series_" prefix; category ids do not
        val categoryId = focusedId.substringAfter("series_")
        val allCategories = state.seriesCategories

        val index = allCategories.indexOfFirst { it.id == categoryId }

        if (index != -1) {
            val isVisible = ListScrollUtils.isItemVisible(listState, index)

            if (!isVisible) {
                // The list scrolls to one row above the target so a neighbour stays in view. Index
                // 7 scrolls to 6, and index 0 stays at 0.
                val targetIndex = maxOf(0, index - 1)
                listState.scrollToItem(targetIndex)
                delay(60)
            }

            try {
                // A missing entry gets a fresh requester that is stored for later rows to attach.
                // Any exception from the lookup or from `requestFocus` is swallowed, so the screen
                // keeps its current focus.
                val focusTarget = jobs.get(categoryId) ?: FocusRequester().also {
                    jobs.put(categoryId, it)
                }
                focusTarget.requestFocus()
            } catch (e: Exception) {
            }
        }
    }
}
