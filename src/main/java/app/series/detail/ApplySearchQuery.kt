/*
 * Starts or clears a series search on the view model, and cancels any earlier load first so that
 * only the latest query can write search results.
 */
package app.series.detail

import androidx.lifecycle.viewModelScope
import com.altaro.app.tv.ui.series.SeriesCategoriesViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun SeriesCategoriesViewModel.applySearch(query: String) {
    loadJob?.cancel()
    // A blank query such as "  " clears the results and the loading flag at once, but the raw text
    // is still kept in searchQuery.
    if (query.trim().isEmpty()) {
        uiState.update { it.copy(isSearchLoading = false, searchResults = emptyList(), searchQuery = query) }
    } else {
        uiState.update { it.copy(isSearchLoading = true, searchQuery = query) }
        loadJob = viewModelScope.launch { DelayedSeriesLoader(this@applySearch, query)() }
    }
}
