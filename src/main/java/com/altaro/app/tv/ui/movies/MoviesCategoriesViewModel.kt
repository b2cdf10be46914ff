/*
 * Drives the movies category screen through one MoviesUiState flow. Construction subscribes to
 * favorite ids and launches the category load. selectCategory resets the items and focus index,
 * then replaces favoritesJob. For "favorites" that job is an ongoing subscription that filters
 * favorites into the state; for any other category it is a single coroutine. Search and favorite
 * toggling each launch their own coroutine.
 */
package com.altaro.app.tv.ui.movies

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.movies.categories.MoviesUiState
import app.movies.categories.ToggleMovieFavorite
import app.movies.categories.corCollectFavoriteIds
import app.movies.categories.corFilterFavorites
import app.movies.categories.corLoadAccountFavorites
import app.movies.categories.corLoadCategories
import app.movies.categories.corSearchQuery
import com.altaro.app.tv.domain.model.MediaItemModel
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

@HiltViewModel
class MoviesCategoriesViewModel @Inject constructor(
    val accountRepository: AccountRepository,
    val contentRepository: ContentRepository,
    val favoriteRepository: FavoriteRepository
) : ViewModel() {

    /**
     * The initial total comes from the cached movie count, so it shows before categories load.
     */
    val uiState = MutableStateFlow(MoviesUiState(
        totalMovies = contentRepository.getCachedTotalMovieCount()
    ))
    val state: StateFlow<MoviesUiState> = uiState.asStateFlow()

    var loadJob: Job? = null

    /**
     * Only one favorites job runs at a time; each category switch cancels the previous job, so an
     * old subscription cannot keep writing items.
     */
    private var favoritesJob: Job? = null


    init {
        observeFavoriteIds()
        loadFavorites()
    }

    /**
     * Despite its name, this launches the category load.
     */
    private fun loadFavorites() {
        viewModelScope.launch {
            corLoadCategories(this@MoviesCategoriesViewModel)
        }
    }

    private fun observeFavoriteIds() {
        favoriteRepository.getFavorites()
            .onEach { corCollectFavoriteIds(it) }
            .launchIn(viewModelScope)
    }

    fun selectCategory(categoryId: String) {
        // Returns early only when the category is unchanged and already has items, so a category
        // whose items are empty is requested again.
        if (uiState.value.selectedCategoryId == categoryId && uiState.value.items.isNotEmpty()) return

        uiState.update {
            // Clears the old items and resets the focus index to 0 before any new data arrives.
            it.copy(selectedCategoryId = categoryId, itemsLoading = true, items = emptyList(), lastFocusedMovieIndex = 0)
        }

        favoritesJob?.cancel()
        favoritesJob = null
        if (categoryId == "favorites") {
            favoritesJob = favoriteRepository.getFavorites()
                .onEach { corFilterFavorites(this@MoviesCategoriesViewModel, it) }
                .launchIn(viewModelScope)
        } else {
            // Runs once per selection and is cancelled if another category is picked first.
            favoritesJob = viewModelScope.launch {
                corLoadAccountFavorites(categoryId)
            }
        }
    }



    fun setLoading(loading: Boolean) {
        // The value is stored in isGridFocused.
        uiState.update { it.copy(isGridFocused = loading) }
    }

    fun setCurrentPage(page: Int) {
        // The value is stored as lastFocusedMovieIndex, which selectCategory later resets to 0.
        uiState.update { it.copy(lastFocusedMovieIndex = page) }
    }

    fun search(query: String) {
        // Each call launches a new coroutine; earlier searches are not cancelled here.
        viewModelScope.launch { corSearchQuery(this@MoviesCategoriesViewModel, query) }
    }

    fun toggleFavorite(movie: MediaItemModel) {
        viewModelScope.launch { ToggleMovieFavorite(this@MoviesCategoriesViewModel, movie).toggle() }
    }
}
