/*
 * Brings a channel row of the selected category into view and focuses it while an item is being
 * moved; without a selected category nothing happens. A moving item found among channels becomes
 * "chan_<category>_<id>", otherwise fallbackId is used, and only ids with the "chan_" prefix go
 * on. After the scroll and an 80 ms pause, focus is requested from a FocusRequester cached under
 * "<category>_<id>". Any Exception from that step is caught.
 */
package app.zenrenor

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import com.altaro.app.tv.domain.model.MediaItemModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.layout.ListScrollUtils

class ChannelPrefetcher(
    private val fallbackId: String?,
    private val channels: List<MediaItemModel>,
    private val pager: LazyListState,
    private val cache: SnapshotStateMap<String, FocusRequester>,
    private val stateFlow: MutableState<LiveCustomizationUiState>,
) {
    suspend fun prefetch(scope: CoroutineScope) {
        val cur = stateFlow.value
        val groupId = cur.selectedCategoryId ?: return
        val movingId = cur.movingItemId
        val targetId =
            movingId?.let { id -> if (channels.any { it.id == id }) "chan_${groupId}_$id" else null }
                ?: fallbackId
        if (targetId == null || !targetId.startsWith("chan_")) return
        // The channel id is the text after the last underscore, so "chan_news_42" gives "42" and
        // the focus key "news_42".
        val key = targetId.substringAfterLast("_")
        val index = channels.indexOfFirst { it.id == key }
        if (index == -1) return

        if (!ListScrollUtils.isItemVisible(pager, index) || stateFlow.value.movingItemId != null) {
            // Aims for three rows above the item where possible: index 5 scrolls to 2 and index 1
            // to 0.
            val scrollTo = (index - 3).coerceAtLeast(0)
            pager.scrollToItem(scrollTo)
        }

        if (stateFlow.value.movingItemId == null) return
        delay(80)

        val cacheKey = "${groupId}_$key"
        try {
            val handler = cache[cacheKey] ?: FocusRequester().also { cache[cacheKey] = it }
            handler.requestFocus()
        } catch (e: Exception) {
        }
    }
}
