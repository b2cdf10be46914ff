package app.zenrenor

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlin.coroutines.cancellation.CancellationException

/**
 * index must lie within items; items[index] sits outside the try and can throw.
 */
private suspend fun loadIndexedItem(source: LazyGridState, index: Int, items: List<FocusRequester>) {
    try {
        source.scrollToItem(index)
    } catch (e: CancellationException) {
        throw e
    } catch (_: Exception) {
    }
    // Focus is requested even when the call above failed
    items[index].requestFocus()
}

/** The job that ListKeyHandler (kind 0) launches: [loadIndexedItem] on the handler's grid, index and focus requesters. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class IndexedTaskCoroutine(
    private val source: LazyGridState,
    private val index: Int,
    private val items: List<*>,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadIndexedItem(source, index, items as List<FocusRequester>)
}
