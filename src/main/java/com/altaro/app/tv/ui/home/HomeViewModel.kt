/*
 * Holds the home screen's state and ties it to the account, watch history, favorites, remote
 * message and refresh-request sources, each collected in viewModelScope from init. loadData
 * cancels any earlier load and runs a HomeRefresher with this view model. runPhase runs one sync
 * step on the IO dispatcher under a timeout while a separate job animates progress toward that
 * step's target. fetchProfileStats refreshes server totals and expiry, and writes them only while
 * the fetched account is still active. The state is public as _state and mutableState, so helpers
 * built with this view model write it, and the screen reads uiState.
 */
package com.altaro.app.tv.ui.home

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customization.dao.Collector
import app.sync.HomeAccountUpdater
import app.sync.HomeFavoritesLoader
import app.sync.HomeRefreshAction
import app.sync.HomeRefresher
import app.sync.HomeUiState
import app.sync.WatchHistoryLoader
import app.sync.animateSyncProgress
import app.sync.collectEligibleMessage
import app.util.RoomTransactions
import com.altaro.app.tv.R
import com.altaro.app.tv.data.local.entity.FavoriteEntity
import com.altaro.app.tv.data.local.entity.WatchHistoryEntity
import com.altaro.app.tv.data.remote.RemoteMessageManager
import com.altaro.app.tv.data.repository.AccountRepository
import com.altaro.app.tv.data.repository.ContentRepository
import com.altaro.app.tv.data.repository.FavoriteRepository
import com.altaro.app.tv.data.repository.WatchHistoryRepository
import app.util.ContextText
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

@HiltViewModel
class HomeViewModel @Inject constructor(
    val accountRepository: AccountRepository,
    val contentRepository: ContentRepository,
    watchHistoryRepository: WatchHistoryRepository,
    favoriteRepository: FavoriteRepository,
    val remoteMessageManager: RemoteMessageManager,
    @ApplicationContext val context: Context
) : ViewModel() {

    /**
     * Kept so that the next loadData call can cancel the running load before starting another.
     */
    private var loadJob: Job? = null
    var lastAccountId: Long? = null

    /** HomeAccountUpdater reloads on an account change, or on any call once this is set. */
    var initialized = false

    /** The "app_settings" file holds the display prefs. */
    private val sharedPreferences = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
    
    /**
     * Public and mutable so that helpers receiving this view model can write it. uiState is a
     * read-only view of the same flow.
     */
    val _state = MutableStateFlow(HomeUiState())
    /** The same state under the name that the other helpers use. */
    val mutableState = _state
    val uiState: StateFlow<HomeUiState> = _state.asStateFlow()

    init {
        // Logs the process id and instance hash, so separate view model instances can be told
        // apart in the diagnostic log.
        android.util.Log.d("NST_CACHE_DIAG", "HomeViewModel init - PID: ${android.os.Process.myPid()}, VMHash: ${System.identityHashCode(this)}")
        // Runs before any collector is launched, so the first state already carries the saved
        // preferences.
        loadPreferences()

        // Each account emission builds a new HomeAccountUpdater around this view model.
        accountRepository.getCurrentAccountFlow()
            .onEach { account -> HomeAccountUpdater(this).update(account) }
            .launchIn(viewModelScope)

        watchHistoryRepository.allWatchHistory
            .onEach(WatchHistoryLoader(this, null) as suspend (List<WatchHistoryEntity>) -> Unit)
            .launchIn(viewModelScope)

        favoriteRepository.getFavorites()
            .onEach(HomeFavoritesLoader(this, null) as suspend (List<FavoriteEntity>) -> Unit)
            .launchIn(viewModelScope)

        viewModelScope.launch { collectEligibleMessage() }

        contentRepository.refreshRequests.onEach(HomeRefreshAction(this, null) as suspend (Unit) -> Unit).launchIn(viewModelScope)
    }

    /**
     * Returns quietly when offline. Trailing slashes are trimmed, so "host/" becomes "host". The
     * profile call is capped at 10 seconds, and a timeout lands in the catch like any other
     * exception.
     */
    suspend fun fetchProfileStats(url: String, username: String, pass: String, accountId: Long) {
        try {
            if (!Collector.isNetworkAvailable(context)) return
            val baseUrl = url.trimEnd('/')
            val api = com.altaro.app.tv.data.remote.xtream.XtreamServiceFactory.create(baseUrl)
            val authResult = withTimeout(10000L) {
                api.getProfile(username, pass)
            }
            val current = accountRepository.getActiveAccount()
            // Results are applied only if this account is still the active one, so a fetch that
            // finishes after an account switch is discarded.
            if (current?.id == accountId) {
                // Totals arrive as strings, and a missing or unparsable value becomes 0. Below, 0
                // keeps the previous total. For example, a total of "abc" leaves the current
                // totalLive unchanged.
                val live = authResult.serverInfo?.totalLiveStreams?.toIntOrNull() ?: 0
                val movies = authResult.serverInfo?.totalVodStreams?.toIntOrNull() ?: 0
                val series = authResult.serverInfo?.totalSeries?.toIntOrNull() ?: 0
                val newExp = authResult.userInfo?.expDate

                val expInfo = RoomTransactions.computeExpiry(newExp)
                // A null result from computeExpiry counts as not expired. An expired account gets
                // the error state, and its stats are not updated.
                if (expInfo?.isExpired == true) {
                    showError(ContextText.getText(context, R.string.err_server_expired))
                } else {
                    _state.update { cur ->
                        cur.copy(
                            expDate = newExp ?: cur.expDate,
                            totalLive = if (live > 0) live else cur.totalLive,
                            totalMovies = if (movies > 0) movies else cur.totalMovies,
                            totalSeries = if (series > 0) series else cur.totalSeries,
                            serverConnectionError = null
                        )
                    }
                    // The stored expiry is updated only when the server actually sent one.
                    if (newExp != null) {
                        accountRepository.updateOriginalExpiry(accountId, newExp)
                    }
                }
            }
        } catch (e: Exception) {
            android.util.Log.e("NST_CACHE_DIAG", "Background profile stats fetch failed: ${e.message}")
            val current = accountRepository.getActiveAccount()
            // As on success, the failure is shown only while the fetched account is still active.
            if (current?.id == accountId) {
                _state.update { cur ->
                    cur.copy(
                        serverConnectionError = ContextText.getText(context, R.string.err_server_connection_failed)
                    )
                }
            }
        }
    }

    /**
     * Returns true at once when online. Otherwise it shows a waiting label and polls every 1.5
     * seconds. With timeoutMs 5000, checks happen at about 1.5, 3, 4.5 and 6 seconds, so the last
     * check can come up to 1.5 seconds after the timeout before it returns false.
     */
    suspend fun waitForConnection(timeoutMs: Long): Boolean {
        if (Collector.isNetworkAvailable(context)) return true
        
        _state.update { it.copy(
            syncLabel = ContextText.getText(context, R.string.status_waiting_network)
        ) }
        
        val startTime = System.currentTimeMillis()
        while (System.currentTimeMillis() - startTime < timeoutMs) {
            kotlinx.coroutines.delay(1500)
            if (Collector.isNetworkAvailable(context)) return true
        }
        return false
    }

    fun loadData(isRefresh: Boolean = false) {
        // A five-character request id that tags every log line of this load.
        val reqId = java.util.UUID.randomUUID().toString().take(5)
        android.util.Log.d("NST_CACHE_DIAG", "[$reqId] loadData START - isRefresh=$isRefresh")
        
        loadJob?.cancel()
        // The handler logs uncaught failures of the refresher instead of passing them to the
        // thread's default handler.
        loadJob = viewModelScope.launch(kotlinx.coroutines.CoroutineExceptionHandler { _, throwable ->
            android.util.Log.e("NST_CACHE_DIAG", "[$reqId] UNHANDLED ERROR in loadData: ${throwable.message}")
        }) {
            HomeRefresher(this@HomeViewModel, isRefresh, reqId).run()
        }
    }

    fun loadPreferences() {
        // Defaults are to show continue-watching and use the default background the app's root also falls back on.
        _state.update { it.copy(
            showContinueWatchingPref = sharedPreferences.getBoolean("show_continue_watching", true),
            currentHomeBg = sharedPreferences.getInt("home_background_res", com.altaro.app.tv.R.drawable.default_background)
        ) }
    }

    /**
     * Returns true without running the block when no sync is in progress.
     */
    suspend fun runPhase(
        label: String,
        targetProgress: Float,
        statusTitle: String,
        timeoutMs: Long,
        block: suspend () -> Unit
    ): Boolean {
        if (!_state.value.isSyncing) return true
        // Shows the phase title before the block starts.
        _state.update { it.copy(
            syncLabel = statusTitle
        ) }
        
        // Advances progress toward the target until the phase ends. It is launched in
        // viewModelScope rather than the load job, so the finally block must cancel it.
        val animationJob = viewModelScope.launch { animateSyncProgress(this@HomeViewModel, targetProgress) }

        try {
            // The IO dispatcher keeps blocking repository or network work in the block off the
            // main thread.
            withContext(Dispatchers.IO) {
                kotlinx.coroutines.withTimeout(timeoutMs) {
                    block()
                }
            }
            // Rechecked because the sync may have ended while the block ran. In that case the
            // progress is not moved.
            if (_state.value.isSyncing) {
                _state.update { it.copy(syncProgress = targetProgress) }
            }
        } catch (e: Exception) {
            // Timeouts count as a failed phase; other cancellations propagate
            if (e is CancellationException && e !is TimeoutCancellationException) {
                throw e
            }
            android.util.Log.e("NST_CACHE_DIAG", "Phase $label failed: ${e.message}")
            // A false result tells the caller that the phase timed out or threw, while the load
            // itself keeps running.
            return false
        } finally {
            animationJob.cancel()
        }
        return true
    }

    /**
     * Keeps isSyncing true while clearing the refresh and clear flags, so the sync state shows the
     * server-error label and the message. Because isSyncing stays true, later runPhase calls still
     * run their blocks.
     */
    fun showError(message: String) {
        _state.update { it.copy(
            isRefreshing = false,
            isSyncing = true,
            isClearing = false,
            syncLabel = ContextText.getText(context, R.string.status_server_error),
            syncErrorMessage = message
        ) }
    }

}
