/*
 * Brings a category row into view and focuses it while the live customization state has a moving
 * item. The target id is "cat_" plus the moving item's id when that id is a known category,
 * otherwise fallbackId, and it must start with "cat_". The list scrolls when needed. After an 80
 * ms pause, a FocusRequester kept per category id in the shared map is asked for focus; any
 * Exception this throws is caught.
 */
package app.zenrenor

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.layout.ListScrollUtils

class CategoryPrefetcher(
    private val pager: LazyListState,
    private val fallbackId: String?,
    private val cache: SnapshotStateMap<String, FocusRequester>,
    private val stateFlow: MutableState<LiveCustomizationUiState>,
) {
    suspend fun prefetch(scope: CoroutineScope) {
        val cur = stateFlow.value
        val movingId = cur.movingItemId
        val targetId = movingId?.let { id ->
            cur.categories.firstOrNull { it.id == id }?.let { "cat_$id" }
        } ?: fallbackId
        if (targetId == null || !targetId.startsWith("cat_")) return

        val categoryId = targetId.substringAfter("cat_", targetId)
        val index = cur.categories.indexOfFirst { it.id == categoryId }
        if (index == -1) return

        if (!ListScrollUtils.isItemVisible(pager, index) || stateFlow.value.movingItemId != null) {
            // Aims for three rows above the item where possible: index 5 scrolls to 2 and index 1
            // to 0.
            val scrollTo = (index - 3).coerceAtLeast(0)
            pager.scrollToItem(scrollTo)
        }

        // Without a moving item the scroll is the only effect; the focus step after the pause
        // needs one.
        if (stateFlow.value.movingItemId == null) return

        delay(80)

        try {
            val handler = cache[categoryId] ?: FocusRequester().also { cache[categoryId] = it }
            handler.requestFocus()
        } catch (e: Exception) {
        }
    }
}
