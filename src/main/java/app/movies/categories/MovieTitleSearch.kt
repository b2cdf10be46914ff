/*
 * Fetches the whole movie catalogue for an account and keeps the titles that match the query.
 */
package app.movies.categories

import com.altaro.app.tv.data.local.entity.AccountEntity
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.movies.MoviesCategoriesViewModel

internal class MovieTitleSearch(
    private val viewModel: MoviesCategoriesViewModel,
    private val account: AccountEntity,
    private val query: String
) {
    suspend fun search(): List<MediaItemModel> {
        val all = viewModel.contentRepository.getGlobalMovies(
            account.serverUrl,
            account.username,
            account.password,
            false
        )
        // The match is a case-insensitive substring test, so "war" finds "Star Wars". An empty
        // query matches every title, and take keeps the first 100 in catalogue order.
        return all.filter { it.title.contains(query, ignoreCase = true) }
            .take(100)
    }
}
