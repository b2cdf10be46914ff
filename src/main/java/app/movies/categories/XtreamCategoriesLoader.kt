/*
 * Loads the account's Xtream movie categories through the view model's content repository, passing
 * an empty string for any missing URL, username or password.
 */
package app.movies.categories

import com.altaro.app.tv.data.local.entity.AccountEntity
import com.altaro.app.tv.ui.movies.MoviesCategoriesViewModel

internal suspend fun XtreamCategoriesLoader(viewModel: MoviesCategoriesViewModel, account: AccountEntity) = with(viewModel) {
    contentRepository.run {
        loadXtreamMovieCategories(account.serverUrl ?: "", account.username ?: "", account.password ?: "", false)
    }
}
