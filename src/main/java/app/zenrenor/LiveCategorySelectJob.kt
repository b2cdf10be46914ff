/*
 * Moves focus to the first live category once. run gives up at once when disabled, when there are
 * no categories, or when selectedState is already true. Otherwise it waits 400 ms, scrolls the
 * list to the top, and then focuses the first category through the FocusRequester kept in the
 * shared map, creating one if needed. It then reports "cat_<id>" to the view model and sets
 * selectedState, so later runs return early.
 */
package app.zenrenor

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import com.altaro.app.tv.ui.settings.LiveCustomizationViewModel
import kotlinx.coroutines.delay

class LiveCategorySelectJob(private val enabled: Boolean, private val liveRepository: LazyListState, private val categoryCache: SnapshotStateMap<String, FocusRequester>, private val viewModel: LiveCustomizationViewModel, private val categoriesState: MutableState<LiveCustomizationUiState>, private val selectedState: MutableState<Boolean>) {
    @Throws(Exception::class)
    suspend fun run() {
        if (!enabled || categoriesState.value.categories.isEmpty() || selectedState.value) {
            return
        }
        delay(400L)
        try {
            // If scrolling throws, the method returns before selectedState is set, so a later run
            // can try again.
            liveRepository.scrollToItem(0)
        } catch (e: Exception) {
            return
        }
        try {
            val firstCat = categoriesState.value.categories.first()
            val catId = firstCat.id
            // The requester is looked up by category id; a new one is stored under that id so the
            // same instance is reused next time.
            val cb = categoryCache.get(catId)
            if (cb == null) {
                val fr = FocusRequester()
                categoryCache.put(catId, fr)
                fr.requestFocus()
            } else {
                cb.requestFocus()
            }
            // For a category with id "5" the selected item becomes "cat_5"; any exception before
            // this leaves selectedState false.
            viewModel.setSelectedItem("cat_$catId")
            selectedState.value = true
        } catch (e: Exception) {
        }
    }
}
