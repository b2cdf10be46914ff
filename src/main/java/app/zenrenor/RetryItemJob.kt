package app.zenrenor

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The job that ListKeyHandler's other kind launches: scrolls [source] to [index], then focuses that item; a request that
 * fails (the item not laid out yet) is tried once more after 200 ms, as the playlists grid's first focus does.
 */
@Suppress("UNUSED_PARAMETER")
class RetryItemJob(
    private val source: LazyGridState,
    private val index: Int,
    private val items: List<*>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.scrollToItem(index)
        val requester = items[index] as FocusRequester
        try {
            requester.requestFocus()
        } catch (e: IllegalStateException) {
            delay(200L)
            requester.requestFocus()
        }
    }
}
