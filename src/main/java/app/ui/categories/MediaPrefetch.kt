/*
 * Scrolls the list so the selected item sits a few rows below the top, then moves focus to that
 * item's requester once the list has settled.
 */
package app.ui.categories

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester
import com.altaro.app.tv.domain.model.MediaItemModel
import kotlinx.coroutines.delay

internal class MediaPrefetch(
    private val selectedIndex: Int,
    private val gridState: LazyListState,
    private val mediaItemFocusRequesters: MutableMap<String, FocusRequester>,
    private val mediaItem: MediaItemModel,
) {
    suspend fun run() {
        // Keeps three items above the selection when possible, so index 7 scrolls to item 4 and
        // indices 0 to 3 scroll to item 0.
        val targetRow = if (selectedIndex > 3) selectedIndex - 3 else 0
        gridState.scrollToItem(targetRow, 0)

        // The pause lets the list lay out after the scroll; a missing requester for the id is
        // skipped by the ?. call.
        delay(50)
        mediaItemFocusRequesters.get(mediaItem.id)?.requestFocus()
    }
}
