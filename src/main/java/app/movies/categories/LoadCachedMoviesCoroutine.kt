/*
 * Asks the content repository for the cached movies of one category. A missing server URL,
 * username or password is passed as an empty string, and the two trailing flags are passed as
 * false.
 */
package app.movies.categories

import com.altaro.app.tv.data.local.entity.AccountEntity
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.movies.MoviesCategoriesViewModel

internal suspend fun MoviesCategoriesViewModel.corLoadCachedMovies(account: AccountEntity, categoryId: String): List<MediaItemModel> =
    contentRepository.loadCachedMovies(
        serverUrl = account.serverUrl ?: "",
        username = account.username ?: "",
        password = account.password ?: "",
        categoryId = categoryId,
        false,
        false
    )
