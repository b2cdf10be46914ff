/*
 * Loads the live category list and the cached live list, then writes their sizes into state, but
 * only while the requested account is still active.
 */
package app.sync

import com.altaro.app.tv.ui.home.HomeViewModel
import kotlinx.coroutines.flow.update

suspend fun HomeViewModel.loadCategoryCounts(
    serverUrl: String,
    username: String,
    password: String,
    forceRefresh: Boolean,
    accountId: Long,
) {
    val live = contentRepository.loadXtreamLiveCategories(serverUrl, username, password, true, forceRefresh = forceRefresh)
    val cached = contentRepository.loadCachedLive(serverUrl, username, password, true, forceRefresh)
    // With no active account, the loaded counts are discarded.
    val active = accountRepository.getActiveAccount() ?: return
    // Ignore the result if the active account changed while loading.
    if (active.id != accountId) return
    _state.update {
        it.copy(
            liveCategoryCount = live.size,
            totalLive = cached.size,
        )
    }
}
