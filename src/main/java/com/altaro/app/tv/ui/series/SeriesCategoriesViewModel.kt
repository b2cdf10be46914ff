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
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.series.detail.SeriesUiState

@HiltViewModel
class SeriesCategoriesViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val contentRepository: ContentRepository,
    private val favoriteRepository: FavoriteRepository
) : ViewModel() {

    fun setScrollPosition(position: Int) = _uiState.update { it.copy(lastFocusedSeriesIndex = position) }

    fun setSearchVisible(visible: Boolean) = _uiState.update { it.copy(isGridFocused = visible) }

    /**
     * Arguments are positional in SeriesUiState constructor order, so reordering its fields
     * silently shifts these values. Starts in the loading state with the total taken from the
     * repository's cached series count.
     */
    private val _uiState = MutableStateFlow(
        SeriesUiState(
            true, false, false, false,
            emptyList(), emptyList(), emptyList(),
            emptyMap(), emptySet(),
            contentRepository.getCachedTotalSeriesCount(),
            null, 0, null, "", false
        )
    )
    val uiState: StateFlow<SeriesUiState> = _uiState.asStateFlow()

    private var loadJob: Job? = null

    init {
        // Keeps favoriteIds in step with the favorites flow for the whole ViewModel lifetime.
        favoriteRepository.getFavorites()
            .onEach { favorites ->
                _uiState.update { it.copy(favoriteIds = favorites.map { favorite -> favorite.id }.toSet()) }
            }
            .launchIn(viewModelScope)

        // Refreshes the repository's cached series count in the background.
        viewModelScope.launch { contentRepository.fetchAndCacheAllSeriesCount() }

    }

    fun selectCategory(categoryId: String) {
        // Re-selecting the current category is a no-op only when it already has items, so an empty
        // result is fetched again.
        if (_uiState.value.selectedCategoryId == categoryId && _uiState.value.items.isNotEmpty()) return

        // Clears the previous category's items and posters and resets focus to the first item
        // before the new load begins.
        _uiState.update {
            it.copy(
                selectedCategoryId = categoryId,
                loading = true,
                items = emptyList(),
                posters = emptyMap(),
                lastFocusedSeriesIndex = 0
            )
        }

        // The "favorites" id is served from the favorites flow, so its items keep updating as
        // favorites change.
        if (categoryId == "favorites") {
            favoriteRepository.getFavorites()
                .onEach { favorites ->
                    _uiState.update { it.copy(items = favorites, loading = false) }
                }
                .launchIn(viewModelScope)
        } else {
            viewModelScope.launch {
                val series = contentRepository.getSeriesByCategory(categoryId)
                _uiState.update { it.copy(items = series, loading = false) }
            }
        }

    }
}
