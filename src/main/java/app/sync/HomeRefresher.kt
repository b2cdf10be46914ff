/*
 * Runs one refresh of home content for the active account. It first decides whether the RAM cache
 * can be reused, then publishes stored counts and progress into the view model's state. A cache
 * hit loads home data straight from the cache. Otherwise M3U-type accounts run a single playlist
 * phase, while other accounts run a background profile sync alongside live, movie and series
 * phases through runPhase. The active account is checked again at several points, and the run
 * stops if its id has changed.
 */
package app.sync

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.altaro.app.tv.R
import com.altaro.app.tv.data.repository.LocalDataStats
import com.altaro.app.tv.ui.home.HomeViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.util.ContextText

/** Loads the active account's content and moves the home state through each sync phase. */
internal class HomeRefresher(
    private val viewModel: HomeViewModel,
    private val force: Boolean,
    private val callerTag: String,
) {
    suspend fun run() {
        val account = viewModel.accountRepository.getActiveAccount() ?: return
        val id = account.id
        val serverUrl = account.serverUrl.orEmpty()
        val username = account.username.orEmpty()
        val password = account.password.orEmpty()
        // With force set, the RAM cache is never reused and the counts come from a
        // default-constructed LocalDataStats instead of the repository.
        val ramCacheValid = !force && viewModel.contentRepository.isRamCacheValid(serverUrl, username, password)
        val stats = if (force) LocalDataStats() else viewModel.contentRepository.getCurrentDataStats(serverUrl, username, password)
        // The active account may have changed while the stats were loading.
        if (viewModel.accountRepository.getActiveAccount()?.id != id) return

        // On a cache hit, progress is 1 with "Ready" and no loading flags; on a miss, progress is
        // 0.05 with the loading label. Clearing syncErrorMessage here means the check near the end
        // sees only errors set during this run.
        viewModel._state.update {
            it.copy(
                isLoading = !ramCacheValid,
                isSyncing = !ramCacheValid,
                syncProgress = if (ramCacheValid) 1f else 0.05f,
                syncLabel = if (ramCacheValid) "Ready" else ContextText.getString(viewModel.context, R.string.loading_label),
                totalLive = stats.liveStreams,
                totalMovies = stats.movies,
                totalSeries = stats.series,
                liveCategoryCount = stats.liveCats,
                movieCategoryCount = stats.movieCats,
                seriesCategoryCount = stats.seriesCats,
                syncErrorMessage = null,
            )
        }
        if (ramCacheValid) {
            Log.d("APP_CACHE_DIAG", "[$callerTag] RAM cache hit")
            // loadHomeAccount runs in its own coroutine, so run() returns without waiting for it.
            viewModel.viewModelScope.launch { viewModel.loadHomeAccount(serverUrl,
                username,
                password,
                id) }
            return
        }

        if (account.type == "m3u" || account.type == "m3u_local" || account.type == "m3u_direct") {
            val ok = viewModel.runPhase("M3U", 0.80f, ContextText.getString(viewModel.context, R.string.loading_m3u_playlist), 90_000L)
            { parseM3uPlaylist(viewModel, id, account) }
            // If runPhase returns false, the M3U failure message is shown and the run ends before
            // the done state.
            if (!ok) { viewModel.showError(ContextText.getString(viewModel.context, R.string.sync_m3u_failed)); return }
            if (viewModel.accountRepository.getActiveAccount()?.id != id) return
            viewModel._state.update { it.copy(syncProgress = 1f,
                syncLabel = "Done") }
            // The 500 ms pause keeps "Done" in state before the loading, refreshing and syncing
            // flags are cleared.
            delay(500)
            viewModel._state.update { it.copy(isLoading = false,
                isRefreshing = false,
                isSyncing = false) }
        } else {
            // The profile sync is launched without waiting, so the category phases start at once;
            // their runPhase results are ignored on this path.
            val profileFetchJob = viewModel.viewModelScope.launch { syncXtreamProfile(viewModel, serverUrl, id, stats,
                username, password) }
            viewModel.runPhase("LIVE", 0.30f, ContextText.getString(viewModel.context, R.string.loading_label), 60_000L)
            { viewModel.loadCategoryCounts(serverUrl, username, password, force, id) }
            viewModel.runPhase("MOVIES", 0.60f, ContextText.getString(viewModel.context, R.string.loading_movies), 60_000L)
            { syncMovieCategories(viewModel, serverUrl, username, password, force, id) }
            viewModel.runPhase("SERIES", 0.95f, ContextText.getString(viewModel.context, R.string.loading_series), 60_000L)
            { syncSeriesCategories(viewModel, serverUrl, username, password, force, id) }
            if (viewModel.accountRepository.getActiveAccount()?.id != id) return
            // Nothing was cached locally, so wait for the profile sync before finishing.
            if (stats.seriesCats + stats.movieCats + stats.liveCats == 0) profileFetchJob.join()
            // An error set during this run leaves isLoading and isSyncing unchanged, so the done
            // state is never shown.
            if (viewModel._state.value.syncErrorMessage != null) return
            viewModel._state.update { it.copy(isRefreshing = false,
                syncProgress = 1f,
                syncLabel = "DONE.",
                syncErrorMessage = null) }
            delay(300)
            viewModel._state.update { it.copy(isLoading = false,
                isSyncing = false) }
        }
    }
}
