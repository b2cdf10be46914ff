/*
 * Fetches an Xtream account's live categories and then its cached live items through the view
 * model's content repository, one call after the other, and returns both as a pair with the
 * categories first. Null server, username or password fields are sent as empty strings, and
 * failures from either call propagate.
 */
package app.live

import com.altaro.app.tv.data.local.entity.AccountEntity
import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.live.LiveCategoriesViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the Xtream live categories (without the "ALL" entry) and the cached live list,
 * returned as a pair.
 */
class LoadXtreamCategories(
    val account: AccountEntity,
    val viewModel: LiveCategoriesViewModel,
) : suspend (CoroutineScope) -> Pair<List<CategoryItemModel>, List<MediaItemModel>> {
    override suspend fun invoke(scope: CoroutineScope): Pair<List<CategoryItemModel>, List<MediaItemModel>> {
        val result = viewModel.contentRepository.loadXtreamLiveCategories(
            account.serverUrl ?: "",
            account.username ?: "",
            account.password ?: "",
            false,
        )
        // Removes a category named ALL in any letter case, such as All.
        val categories = result.filter { cat -> !cat.name.equals("ALL", ignoreCase = true) }

        val cachedLive = viewModel.contentRepository.loadCachedLive(
            account.serverUrl ?: "",
            account.username ?: "",
            account.password ?: "",
            true,
            false,
        )
        return Pair(categories, cachedLive)
    }
}
