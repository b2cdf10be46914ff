/*
 * Drives the series category screen through one MutableStateFlow that holds the whole screen
 * state, which every action changes with update and copy. On creation it subscribes to favorites,
 * handing each emission to FavoriteSeriesIdsLoader, and it refreshes the series count and then the
 * categories. Choosing a category clears the grid and starts one job, either a live favorites
 * subscription or a one-shot fetch, and that job is cancelled when the next category is chosen.
 */
package com.altaro.app.tv.ui.series

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.altaro.app.tv.data.repository.AccountRepository
import com.altaro.app.tv.data.repository.ContentRepository
import com.altaro.app.tv.data.repository.FavoriteRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.series.detail.FavoriteSeriesIdsLoader
import app.series.detail.FavoriteSeriesLoader
import app.series.detail.SeriesCategoriesRefresher
import app.series.detail.SeriesUiState
import app.series.detail.applySearch

@HiltViewModel
class SeriesCategoriesViewModel @Inject constructor(
    val accountRepository: AccountRepository,
    val contentRepository: ContentRepository,
    val favoriteRepository: FavoriteRepository
) : ViewModel() {

    /**
     * Stores the position in lastFocusedSeriesIndex; selectCategory resets it to 0 whenever the
     * category changes.
     */
    fun setScrollPosition(position: Int) = uiState.update { it.copy(lastFocusedSeriesIndex = position) }

    fun setSearchVisible(visible: Boolean) = uiState.update { it.copy(isGridFocused = visible) }

    /**
     * The initial state takes the repository's cached series total, so a count can show before the
     * refresh in init finishes. uiState must stay declared above init, because property
     * initializers and init blocks run in textual order.
     */
    val uiState = MutableStateFlow(
        SeriesUiState(
            true, false, false, false,
            emptyList(), emptyList(), emptyList(),
            emptyMap(), emptySet(),
            contentRepository.getCachedTotalSeriesCount(),
            null, 0, null, "", false
        )
    )
    var loadJob: Job? = null

    private var favoritesJob: Job? = null

    init {
        favoriteRepository.getFavorites()
            .onEach { FavoriteSeriesIdsLoader(this)(it) }
            .launchIn(viewModelScope)

        // Refreshes the repository's cached series count in the background, then the categories.
        viewModelScope.launch {
            contentRepository.fetchAndCacheAllSeriesCount()
            SeriesCategoriesRefresher(this@SeriesCategoriesViewModel)()
        }

    }

    fun selectCategory(categoryId: String) {
        // Reselecting the current category does nothing only when it already has items, so a
        // category that came back empty is fetched again.
        if (uiState.value.selectedCategoryId == categoryId && uiState.value.items.isNotEmpty()) return

        uiState.update {
            it.copy(
                selectedCategoryId = categoryId,
                itemsLoading = true,
                items = emptyList(),
                posters = emptyMap(),
                lastFocusedSeriesIndex = 0
            )
        }

        // The "favorites" id is served from the favorites flow, so its items keep updating as
        // favorites change, until another category is chosen.
        favoritesJob?.cancel()
        if (categoryId == "favorites") {
            favoritesJob = favoriteRepository.getFavorites()
                .onEach { FavoriteSeriesLoader(this)(it) }
                .launchIn(viewModelScope)
        } else {
            // Both branches store their job in favoritesJob, so the cancel above also stops a
            // fetch that is still in flight, and a slow result for the old category cannot
            // overwrite the items of the newly chosen one.
            favoritesJob = viewModelScope.launch {
                val series = contentRepository.getSeriesByCategory(categoryId)
                uiState.update { it.copy(items = series, itemsLoading = false) }
            }
        }

    }

    fun search(query: String) {
        // Each call launches its own coroutine, so several quick queries can be running
        // applySearch at the same time.
        viewModelScope.launch { applySearch(query) }
    }
}
