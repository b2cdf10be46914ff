/*
 * Coroutine launched for a Down move to a row that is not laid out. It scrolls the grid to index
 * and pauses 50 ms before looking up the item's requester by media key. It calls the callback only
 * when a requester is found.
 */
package app.movies.categories

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import com.altaro.app.tv.domain.model.MediaItemModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ScrollForwardCoroutine(
    private val repository: LazyGridState,
    private val index: Int,
    private val itemMap: SnapshotStateMap<String, FocusRequester>,
    private val items: List<MediaItemModel>,
    private val callback: (FocusRequester) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.scrollToItem(index)
        delay(50L)
        val key: String = mediaKeyAt(index, items)
        val item: FocusRequester? = itemMap[key]
        if (item != null) {
            callback.invoke(item)
        }
    }
}
