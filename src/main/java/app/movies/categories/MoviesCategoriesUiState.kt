package app.movies.categories

/**
 * The state MoviesCategoriesContent draws: the header's movie count, the sidebar's category names and whether a
 * load, a refresh or a sync is running (the grid shows placeholders while one is and no movie is there yet).
 */
data class MoviesCategoriesUiState(
    val totalCount: Int = 0,
    val categories: List<String> = emptyList(),
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val isSyncing: Boolean = false,
)
