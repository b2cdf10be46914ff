/*
 * Refreshes an Xtream account's expiry date and remote content totals in the background, then
 * updates the home state and the stored expiry. It waits up to 4 s for a connection and fetches
 * the profile with a 10 s timeout. The result is dropped if the account is no longer active. Any
 * exception ends either in an error shown through showError or in a serverConnectionError set in
 * state, depending on whether local data is empty.
 */
package app.sync

import android.util.Log
import app.live.ConfigProvider
import app.util.ContextText
import app.util.RoomTransactions
import com.altaro.app.tv.R
import com.altaro.app.tv.data.remote.xtream.XtreamServiceFactory
import com.altaro.app.tv.data.repository.LocalDataStats
import com.altaro.app.tv.ui.home.HomeViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeout

internal suspend fun syncXtreamProfile(
    vm: HomeViewModel,
    serverUrl: String,
    accountId: Long,
    stats: LocalDataStats,
    storedUser: String,
    storedPass: String,
) {
    try {
        val connected = vm.waitForConnection(4000L)
        // With no connection it returns silently, setting no error.
        if (!connected) return

        ConfigProvider.refreshConfig()
        val baseUrl = serverUrl.trimEnd('/')
        val api = XtreamServiceFactory.create(baseUrl)
        val profile = withTimeout(10_000L) {
            api.getProfile(storedUser, storedPass)
        }

        val active = vm.accountRepository.getActiveAccount() ?: return
        if (active.id != accountId) return

        val userInfo = profile.userInfo
        val expDate = userInfo?.expDate

        val expiry = RoomTransactions.computeExpiry(expDate)
        // A null result counts as not expired, and the sync goes on.
        if (expiry != null && expiry.isExpired) {
            vm.showError(ContextText.getString(vm.context, R.string.home_account_expired))
            return
        }

        val serverInfo = profile.serverInfo
        // Missing or non-numeric counts become 0, and the update below keeps the previous total
        // wherever a count is 0. This way a server that reports nothing never wipes known totals.
        val remoteLive = serverInfo?.totalLiveStreams?.toIntOrNull() ?: 0
        val remoteMovies = serverInfo?.totalVodStreams?.toIntOrNull() ?: 0
        val remoteSeries = serverInfo?.totalSeries?.toIntOrNull() ?: 0

        vm.mutableState.update { prev ->
            prev.copy(
                expDate = expDate ?: prev.expDate,
                totalLive = if (remoteLive > 0) remoteLive else prev.totalLive,
                totalMovies = if (remoteMovies > 0) remoteMovies else prev.totalMovies,
                totalSeries = if (remoteSeries > 0) remoteSeries else prev.totalSeries,
                serverConnectionError = null,
            )
        }

        if (expDate != null) {
            vm.accountRepository.updateOriginalExpiry(accountId, expDate)
        }
    } catch (e: Exception) {
        Log.e("NST_CACHE_DIAG", "Background profile sync failed: ${e.message}")
        val active = vm.accountRepository.getActiveAccount()
        if (active?.id == accountId) {
            // The failure is shown as unreachable only when no live, movie or series categories
            // are stored locally. Otherwise cached data is still there, and only a connection-lost
            // note is set.
            val localBroken = stats.liveCats + stats.movieCats + stats.seriesCats == 0
            if (localBroken) {
                vm.showError(ContextText.getString(vm.context, R.string.home_server_unreachable))
            } else {
                vm.mutableState.update { prev ->
                    prev.copy(
                        serverConnectionError = ContextText.getString(vm.context, R.string.home_server_connection_lost)
                    )
                }
            }
        }
    }
}
