package app.live

import com.altaro.app.tv.data.local.entity.AccountEntity
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.live.LiveCategoriesViewModel

class CachedLiveLoader(
    private val categoryId: String,
    private val viewModel: LiveCategoriesViewModel,
    private val account: AccountEntity,
) {
    suspend fun load(): List<MediaItemModel> {
        // "all_channels" loads the whole cached live list; any other id loads only that category.
        // Both calls allow the network and get the same false flag.
        return if (categoryId == "all_channels") {
            viewModel.contentRepository.loadCachedLive(account.serverUrl ?: "", account.username ?: "", account.password ?: "", true, false)
        } else {
            viewModel.contentRepository.loadCachedLiveByCategory(
                account.serverUrl,
                account.username,
                account.password,
                categoryId,
                true,
                false,
            )
        }
    }
}
