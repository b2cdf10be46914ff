/*
 * Restores focus to the series category that was focused last, and otherwise falls back to the
 * first series category. run derives the category id from lastSeriesFocusedId and finds its index
 * in seriesCategories. If that row is off screen, run scrolls it into view before focusing it.
 * Focus goes through the FocusRequester stored per category id in the shared map, with a new
 * requester created and stored when none exists.
 */
package app.zenrenor

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import app.layout.ListScrollUtils
import com.altaro.app.tv.ui.settings.VodCustomizationViewModel
import kotlinx.coroutines.delay

class VodCategorySelectJob(private val viewModel: VodCustomizationViewModel, private val vodRepository: LazyListState, private val categoryCache: SnapshotStateMap<String, FocusRequester>) {

    @Throws(Exception::class)
    suspend fun run() {
        val state = viewModel.uiState.value
        val lastFocusedId = state.lastSeriesFocusedId
        // If the prefix is missing, the whole string is used: "series_42" gives "42", and "42"
        // also gives "42".
        val targetCatId = if (lastFocusedId != null) lastFocusedId.substringAfter("series_", lastFocusedId) else null
        // A linear scan keeps the first match; the index stays -1 when nothing matches or there is
        // no saved id.
        var targetIndex = -1
        if (targetCatId != null) {
            var i = 0
            while (true) {
                if (i >= state.seriesCategories.size) {
                    break
                } else if (state.seriesCategories.get(i).id == targetCatId) {
                    targetIndex = i
                    break
                } else {
                    i++
                }
            }
        }
        // With no match, the list scrolls to the top and the first category is focused; an empty
        // list leaves focus unchanged.
        if (targetIndex == -1) {
            if (!state.seriesCategories.isEmpty()) {
                val firstCat = state.seriesCategories.first()
                val categoryId = firstCat.id
                vodRepository.scrollToItem(0)
                focusCategory(categoryId)
            }
            return
        } else if (!ListScrollUtils.isItemVisible(vodRepository, targetIndex)) {
            // The scroll lands one row above the target so it is not at the very top edge: index 7
            // scrolls to 6, and index 0 is clamped to 0.
            val scrollIndex = Math.max(0, targetIndex - 1)
            vodRepository.scrollToItem(scrollIndex)
            // The 60 ms pause comes between the scroll and the focus request on the newly shown
            // row.
            delay(60L)
        }
        focusCategory(targetCatId)
    }

    private fun focusCategory(categoryId: String?) {
        try {
            // A null id makes !! throw. That exception, and any thrown by requestFocus, is caught
            // and ignored, so a failed attempt just leaves focus where it was.
            val cb = categoryCache.get(categoryId!!)
            if (cb == null) {
                val fr = FocusRequester()
                categoryCache.put(categoryId, fr)
                fr.requestFocus()
            } else {
                cb.requestFocus()
            }
        } catch (e: Exception) {
        }
    }
}
