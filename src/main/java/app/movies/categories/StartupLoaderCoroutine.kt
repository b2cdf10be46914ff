/*
 * Scrolls the grid back to its first item, suspending until the scroll completes.
 */
package app.movies.categories

import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.CoroutineScope

class StartupLoaderCoroutine(private val repository: LazyGridState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.scrollToItem(0)
    }
}
