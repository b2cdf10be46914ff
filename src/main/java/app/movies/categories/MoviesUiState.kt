/*
 * Holds one immutable snapshot of the movies screen. Callers change it by copying, as
 * DelayedMoviesSearch does for isSearchLoading and searchResults, and because every field has a
 * default, an empty screen needs no arguments.
 */
package app.movies.categories

import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.domain.model.MediaItemModel

data class MoviesUiState(
    val loading: Boolean = false,
    val itemsLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val isSearchLoading: Boolean = false,
    val categories: List<CategoryItemModel> = emptyList(),
    val items: List<MediaItemModel> = emptyList(),
    val searchResults: List<MediaItemModel> = emptyList(),
    val favoriteIds: Set<String> = emptySet(),
    val selectedCategoryId: String? = null,
    val totalMovies: Int = 0,
    val lastFocusedMovieIndex: Int = 0,
    val error: String? = null,
    val searchQuery: String = "",
    val isGridFocused: Boolean = false
)
