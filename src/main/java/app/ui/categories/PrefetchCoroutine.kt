/*
 * Scrolls the list to three positions before index now, waits 10 ms, then requests focus on the
 * requester registered for it.id, if there is one.
 */
package app.ui.categories

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester
import com.altaro.app.tv.domain.model.MediaItemModel
import kotlinx.coroutines.delay

suspend fun prefetch(
    now: Int,
    listState: LazyListState,
    itemFocusRequesters: androidx.compose.runtime.snapshots.SnapshotStateMap<String, FocusRequester>,
    it: MediaItemModel,
) {
    // Clamps at 0: now 7 scrolls to 4, and now 2 scrolls to 0.
    val start = if (now > 3) now - 3 else 0
    listState.scrollToItem(start, 0)
    delay(10L)
    itemFocusRequesters[it.id]?.requestFocus()
}
