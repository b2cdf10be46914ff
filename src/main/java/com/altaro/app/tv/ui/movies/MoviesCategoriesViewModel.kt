package com.altaro.app.tv.ui.movies

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.movies.categories.CollectFavoriteIdsCoroutine
import app.movies.categories.FilterFavoritesCoroutine
import app.movies.categories.LoadAccountFavoritesCoroutine
import app.movies.categories.LoadCategoryMoviesCoroutine
import app.movies.categories.MoviesUiState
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
    private val accountRepository: AccountRepository,
    private val contentRepository: ContentRepository,
    private val favoriteRepository: FavoriteRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(MoviesUiState(
        totalMovies = contentRepository.getCachedTotalMovieCount()
    ))
    val state: StateFlow<MoviesUiState> = _uiState.asStateFlow()

    private var loadJob: Job? = null


    init {
        observeFavoriteIds()
        loadFavorites()
    }

    private fun loadFavorites() {
        viewModelScope.launch {
            LoadAccountFavoritesCoroutine(this@MoviesCategoriesViewModel)
        }
    }

    private fun observeFavoriteIds() {
        favoriteRepository.getFavorites()
            .onEach { CollectFavoriteIdsCoroutine(this@MoviesCategoriesViewModel) }
            .launchIn(viewModelScope)
    }

    fun selectCategory(categoryId: String) {
        // Reselecting the same category is a no-op only when it has items. An empty result is
        // loaded again.
        if (_uiState.value.selectedCategoryId == categoryId && _uiState.value.items.isNotEmpty()) return

        _uiState.update {
            // Items are cleared and the focus index is reset so the previous category's grid is
            // not shown.
            it.copy(selectedCategoryId = categoryId, itemsLoading = true, items = emptyList(), lastFocusedMovieIndex = 0)
        }

        // Favorites are filtered on every emission from the repository flow. Other categories load
        // once.
        if (categoryId == "favorites") {
            favoriteRepository.getFavorites()
                .onEach { FilterFavoritesCoroutine(this@MoviesCategoriesViewModel) }
                .launchIn(viewModelScope)
        } else {
            viewModelScope.launch {
                LoadCategoryMoviesCoroutine(this@MoviesCategoriesViewModel, categoryId)
            }
        }
    }



    fun setLoading(loading: Boolean) {
        // This writes isGridFocused, not a loading flag.
        _uiState.update { it.copy(isGridFocused = loading) }
    }

    fun setCurrentPage(page: Int) {
        // The page number is stored as lastFocusedMovieIndex.
        _uiState.update { it.copy(lastFocusedMovieIndex = page) }
    }

}
