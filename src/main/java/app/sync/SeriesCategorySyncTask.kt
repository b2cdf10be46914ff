/*
 * Loads the series categories and the global series list, then stores their sizes in the view
 * model state.
 */
package app.sync

import com.altaro.app.tv.ui.home.HomeViewModel
import kotlinx.coroutines.flow.update

internal suspend fun syncSeriesCategories(
    vm: HomeViewModel,
    serverUrl: String,
    username: String,
    password: String,
    isXtream: Boolean,
    accountId: Long,
) {
    val seriesCats = vm.contentRepository.loadXtreamSeriesCategories(serverUrl, username, password, true, isXtream)
    val series = vm.contentRepository.getGlobalSeries(serverUrl, username, password, true, isXtream)

    val active = vm.accountRepository.getActiveAccount()
    // If the account changed while loading, or no account is active, the counts are dropped
    // instead of being shown for the wrong account.
    if (active?.id != accountId) return

    vm.mutableState.update { it.copy(seriesCategoryCount = seriesCats.size, totalSeries = series.size) }
}
