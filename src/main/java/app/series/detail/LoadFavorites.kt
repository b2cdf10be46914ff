/*
 * Moves focus onto the first favorite once the list is back at the top. It runs only for the
 * favorites category when it is not skipped, no search is active, nothing is loading, items exist
 * and the content holds focus.
 */
package app.series.detail

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import com.altaro.app.tv.domain.model.MediaItemModel
import kotlinx.coroutines.flow.first

// Focuses the first favorite once the list is laid out.
internal suspend fun focusFirstFavorite(
    categoryId: String?,
    skip: Boolean,
    items: List<MediaItemModel>,
    listState: LazyListState,
    searchActive: MutableState<Boolean>,
    uiState: MutableState<SeriesUiState>,
    contentFocused: MutableState<Boolean>,
    focusRequesters: Map<String, FocusRequester>
) {
    if (categoryId != "favorites" || skip) return
    if (searchActive.value || uiState.value.loading || items.isEmpty() || !contentFocused.value) return
    listState.scrollToItem(0)
    // Waits one frame so the scroll is laid out before looking up requesters.
    withFrameNanos { }
    // Suspends until a requester for the first item's id is present.
    val target = snapshotFlow { items.firstOrNull()?.let { focusRequesters[it.id] } }.first { it != null }
    target?.requestFocus()
}
