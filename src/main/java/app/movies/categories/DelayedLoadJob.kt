/*
 * Suspending job that scrolls the given grid back to its first item.
 */
package app.movies.categories

import androidx.compose.foundation.lazy.grid.LazyGridState

class DelayedLoadJob(
    private val gridState: LazyGridState,
) : suspend () -> Unit {
    override suspend fun invoke() {
        gridState.scrollToItem(0)
    }
}
