/*
 * Scrolls the grid back to its first item when a search query is present and loading has finished.
 */
package app.movies.categories

import androidx.compose.runtime.State

internal suspend fun corScheduleRefresh(query: String?, refresher: androidx.compose.foundation.lazy.grid.LazyGridState, isLoadingFlow: State<Boolean>) {
    if (query != null && !isLoadingFlow.value) {
        refresher.scrollToItem(0)
    }
}
