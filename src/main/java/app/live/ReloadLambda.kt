/*
 * Scrolls the list back to its first item with no offset.
 */
package app.live

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class ReloadLambda(private val listState: LazyListState) {
    suspend operator fun CoroutineScope.invoke() {
        listState.scrollToItem(0, 0)
    }
}
