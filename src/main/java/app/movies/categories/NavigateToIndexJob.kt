/*
 * Suspending job that waits 50 ms and then passes onSelected either the focus requester of the
 * remembered grid item or, if none is registered, the fallback requester.
 */
package app.movies.categories

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import com.altaro.app.tv.domain.model.MediaItemModel
import kotlinx.coroutines.delay

class NavigateToIndexJob(
    private val items: List<MediaItemModel>,
    private val itemFocusRequesters: SnapshotStateMap<String, FocusRequester>,
    private val focusRequester: FocusRequester,
    private val onSelected: (FocusRequester) -> Unit,
    private val focusedIndex: MutableIntState,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The index is clamped to the last item: a focusedIndex of 7 with 5 items gives index 4.
        // The callers shown launch this job only when the list is not empty.
        val index = focusedIndex.intValue.coerceAtMost(items.lastIndex)
        delay(50)
        // Falls back to the given requester when the item has none registered
        val target = itemFocusRequesters[mediaKeyAt(index, items)] ?: focusRequester
        onSelected(target)
    }
}
