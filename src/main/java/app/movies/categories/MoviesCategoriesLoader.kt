/*
 * Fetches every global movie, counts the movies in each trimmed category id, copies those counts
 * into the server categories, and publishes the categories with the total movie count into the
 * view model's UI state.
 */
package app.movies.categories

import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.ui.movies.MoviesCategoriesViewModel
import kotlinx.coroutines.flow.update

internal suspend fun MoviesCategoriesLoader(
    viewModel: MoviesCategoriesViewModel,
    url: String,
    user: String,
    pass: String,
    serverCategories: List<CategoryItemModel>,
) {
    // Any exception in fetching or counting is swallowed, leaving the UI state unchanged.
    try {
        val allGlobalChannels = viewModel.contentRepository.getGlobalMovies(
            url, user, pass, false
        )
        // A null categoryId counts under the empty key. Both sides are trimmed, so an id "7 "
        // matches a category id "7".
        val channelCountsMap = allGlobalChannels.groupBy { it.categoryId?.trim() ?: "" }
            .mapValues { entry -> entry.value.size }
        val updatedCategories = serverCategories.map { category ->
            val count = channelCountsMap[category.id.trim()] ?: 0
            category.copy(count = count)
        }
        viewModel.uiState.update {
            it.copy(
                categories = updatedCategories,
                totalMovies = allGlobalChannels.size,
            )
        }
    } catch (e: Exception) {
    }
}
