/*
 * Suspending job that brings the remembered grid position back into view and then passes that
 * item's focus requester to onResult. It scrolls first, waits one frame, and then waits until the
 * item's requester appears in the map.
 */
package app.movies.categories

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import com.altaro.app.tv.domain.model.MediaItemModel
import kotlinx.coroutines.flow.first

class LoadItemsSuspend(
    private val items: List<MediaItemModel>,
    private val gridState: LazyGridState,
    private val focusedIndex: MutableIntState,
    private val itemFocusRequesters: SnapshotStateMap<String, FocusRequester>,
    private val onResult: (FocusRequester) -> Unit,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The index is clamped to the last item: a focusedIndex of 12 with 10 items gives index 9.
        val index = focusedIndex.intValue.coerceAtMost(items.lastIndex)
        gridState.scrollToItem(index)
        // Waiting one frame lets the grid compose the item it scrolled to before the map is read.
        // If no requester ever registers, the wait below suspends until the scope is cancelled.
        withFrameNanos { }
        // Waits until the scrolled-to item has registered its focus requester
        val requester = snapshotFlow { itemFocusRequesters[mediaKeyAt(index, items)] }
            .first { it != null }
        if (requester != null) {
            onResult(requester)
        }
    }
}
