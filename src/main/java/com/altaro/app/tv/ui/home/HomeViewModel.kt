package com.altaro.app.tv.ui.home

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customization.dao.Options
import app.sync.HomeUiState
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.altaro.app.tv.R
import com.altaro.app.tv.data.remote.RemoteMessageManager
import com.altaro.app.tv.data.remote.xtream.XtreamServiceFactory
import com.altaro.app.tv.data.repository.AccountRepository
import com.altaro.app.tv.data.repository.ContentRepository
import com.altaro.app.tv.data.repository.FavoriteRepository
import com.altaro.app.tv.data.repository.WatchHistoryRepository
import app.util.ContextText
import com.altaro.app.tv.utils.RoomTransactions
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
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
    private val accountRepository: AccountRepository,
    private val contentRepository: ContentRepository,
    watchHistoryRepository: WatchHistoryRepository,
    favoriteRepository: FavoriteRepository,
    private val remoteMessageManager: RemoteMessageManager,
    @ApplicationContext private val context: Context
) : ViewModel() {

    /**
     * Holds the one running loadData job. Each new load or an account switch cancels it first.
     */
    private var loadJob: Job? = null
    private var lastAccountId: Long? = null

    /**
     * The same "app_settings" file holds display prefs and seen_message_ids, and is passed to the
     * Stalker profile transaction.
     */
    private val sharedPreferences = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
    
    private val _uiState = MutableStateFlow(HomeUiState())
    val uiState: StateFlow<HomeUiState> = _uiState.asStateFlow()
    
    private var isFirstLoad = true

    init {
        // The PID and identity hash tell apart ViewModel instances and processes in the logs.
        android.util.Log.d("NST_CACHE_DIAG", "HomeViewModel init - PID: ${android.os.Process.myPid()}, VMHash: ${System.identityHashCode(this)}")
        loadPreferences()

        accountRepository.getCurrentAccountFlow()
            .onEach { accountId ->
                if (accountId != null) {
                    val account = accountRepository.getAccountById(accountId)
                    _uiState.update { it.copy(
                        activeAccountName = account?.name,
                        activeAccountId = account?.id
                    ) }
                    // Load profile stats from local NotificationCacheEntity ONLY
                    if (account != null && account.mac == null) {
                         // Profile stats come only from the local message cache. This block,
                         // including switch tracking, runs only for accounts without a mac.
                         val cached = remoteMessageManager.getLatestCachedMessage()
                         if (cached != null) {
                             // A missing, unparsable or zero count keeps the previous value. For
                             // example, "abc" parses to 0 and the shown count is unchanged.
                             val liveCount = cached.totalLiveCount?.toIntOrNull() ?: 0
                             val movieCount = cached.totalMovieCount?.toIntOrNull() ?: 0
                             val seriesCount = cached.totalSeriesCount?.toIntOrNull() ?: 0
                             
                             _uiState.update { it.copy(
                                 expDate = cached.expiryDate,
                                 totalLive = if (liveCount > 0) liveCount else it.totalLive,
                                 totalMovies = if (movieCount > 0) movieCount else it.totalMovies,
                                 totalSeries = if (seriesCount > 0) seriesCount else it.totalSeries,
                                 serverMessage = cached.message,
                                 messageImageUrl = cached.imageUrl
                             ) }
                         }
                         
                         // Check for account switch
                         if (lastAccountId == null || lastAccountId != account.id) {
                             // The first account seen is only recorded. Later changes cancel the
                             // running load and clear the account-specific rows.
                             if (isFirstLoad) {
                                 isFirstLoad = false
                                 lastAccountId = account.id
                             } else {
                                 loadJob?.cancel()
                                 _uiState.update { it.copy(
                                     onFranchiceList = emptyList(),
                                     continueWatching = emptyList()
                                 ) }
                                 lastAccountId = account.id
                             }
                         }
                    }
                } else {
                    // Counts and messages are left as they were. Only the account identity and
                    // expiry are cleared.
                    _uiState.update { it.copy(
                        activeAccountName = null,
                        activeAccountId = null,
                        expDate = null
                    ) }
                }
            }
            .launchIn(viewModelScope)

        watchHistoryRepository.getAllWatchHistory()
            .onEach { history ->
                val accountId = accountRepository.getCurrentAccountId()
                val resumeList = if (accountId != null) {
                    // Keeps the 20 most recently watched items of the current account with
                    // non-zero progress.
                    history.filter { it.accountId == accountId && it.progressMs > 0 }
                        .sortedByDescending { it.lastWatchedAt }
                        .take(20)
                } else emptyList()
                
                _uiState.update { it.copy(continueWatching = resumeList) }
            }
            .launchIn(viewModelScope)

        favoriteRepository.getFavorites()
            .onEach { favorites ->
                 // Count favorited movies and series
                 val mediaCount = favorites.count { it.type == "movie" || it.type == "series" }
                 
                 _uiState.update { current -> 
                     current.copy(
                        mediaCountFavorites = mediaCount
                     ) 
                 }
            }
            .launchIn(viewModelScope)
            
        val remoteConfig = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()
        remoteConfig.setConfigSettingsAsync(
            com.google.firebase.remoteconfig.remoteConfigSettings {
                // 300000 s is about 83 hours between allowed fetches.
                minimumFetchIntervalInSeconds = 300000
            }
        )
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Only a successful fetch is passed on. On failure, the cached messages
                    // collected below remain the UI source.
                    remoteMessageManager.onRemoteConfigFetched(remoteConfig)
                }
            }

        // Observe local cached messages (single source of truth for UI)
        viewModelScope.launch {
            remoteMessageManager.getAllMessages().collect { allMessages ->
                val uniqueSeen = sharedPreferences.getStringSet("seen_message_ids", emptySet())?.toMutableSet() ?: mutableSetOf()
                val eligibleMessages = allMessages
                    .map { it.toUiModel() }
                    .filter { msg -> msg.id in uniqueSeen || withContext(Dispatchers.IO) {
                        remoteMessageManager.canShowNow(msg.id, msg.pHours, msg.pTimes)
                    } }

                _uiState.update { it.copy(
                    eligibleMessages = eligibleMessages,
                    // Top-level: show only the LATEST (most recent) message by unique ID
                    topMessage = eligibleMessages.firstOrNull(),
                    // Expired: show only the LATEST expired message by UID
                    expiredMessage = eligibleMessages.firstOrNull { it.id.contains("-V-", ignoreCase = true) }
                ) }
            }
        }

        val refreshFlow = contentRepository.getRefreshRequests()
        // Each refresh request starts a refresh-mode load, which cancels any load in progress.
        refreshFlow.onEach { _ ->
            loadData(true)
        }.launchIn(viewModelScope)
    }

    private suspend fun fetchProfileStats(url: String, username: String, pass: String, accountId: Long) {
        try {
            if (!Options.isOnline(context)) return
            val baseUrl = url.trimEnd('/')
            val api = com.altaro.app.tv.data.remote.xtream.XtreamServiceFactory.create(baseUrl)
            val authResult = withTimeout(10000L) {
                api.getLiveCategories(username, pass)
            }
            val current = accountRepository.getActiveAccount()
            if (current?.id == accountId) {
                val live = authResult.serverInfo?.totalLiveStreams?.toIntOrNull() ?: 0
                val movies = authResult.serverInfo?.totalVodStreams?.toIntOrNull() ?: 0
                val series = authResult.serverInfo?.totalSeries?.toIntOrNull() ?: 0
                val newExp = authResult.userInfo?.expDate

                val expInfo = com.altaro.app.tv.utils.RoomTransactions.computeExpiryInfo(newExp)
                if (expInfo?.isExpired == true) {
                    showError(ContextText.getText(context, R.string.err_server_expired))
                } else {
                    _uiState.update { cur ->
                        cur.copy(
                            expDate = newExp ?: cur.expDate,
                            totalLive = if (live > 0) live else cur.totalLive,
                            totalMovies = if (movies > 0) movies else cur.totalMovies,
                            totalSeries = if (series > 0) series else cur.totalSeries,
                            serverConnectionError = null
                        )
                    }
                    if (newExp != null) {
                        accountRepository.updateOriginalExpiry(accountId, newExp)
                    }
                }
            }
        } catch (e: Exception) {
            android.util.Log.e("NST_CACHE_DIAG", "Background profile stats fetch failed: ${e.message}")
            val current = accountRepository.getActiveAccount()
            if (current?.id == accountId) {
                _uiState.update { cur ->
                    cur.copy(
                        serverConnectionError = ContextText.getText(context, R.string.err_server_connection_failed)
                    )
                }
            }
        }
    }

    /**
     * Polls every 1500 ms until online or timeoutMs elapses. With 20000 ms that is about 14
     * checks. The waiting title is set only when the device starts offline.
     */
    private suspend fun waitForConnection(timeoutMs: Long): Boolean {
        if (Options.isOnline(context)) return true
        
        _uiState.update { it.copy(
            statusTitle = ContextText.getText(context, R.string.status_waiting_network)
        ) }
        
        val startTime = System.currentTimeMillis()
        while (System.currentTimeMillis() - startTime < timeoutMs) {
            kotlinx.coroutines.delay(1500)
            if (Options.isOnline(context)) return true
        }
        return false
    }

    fun loadData(isRefresh: Boolean = false) {
        // Short random id to correlate the log lines of one load.
        val reqId = java.util.UUID.randomUUID().toString().take(5)
        android.util.Log.d("NST_CACHE_DIAG", "[$reqId] loadData START - isRefresh=$isRefresh")
        
        loadJob?.cancel()
        // Uncaught failures are logged in this handler instead of reaching the default handler.
        loadJob = viewModelScope.launch(kotlinx.coroutines.CoroutineExceptionHandler { _, throwable ->
            android.util.Log.e("NST_CACHE_DIAG", "[$reqId] UNHANDLED ERROR in loadData: ${throwable.message}")
        }) {
            val accountId = accountRepository.getCurrentAccountId() ?: return@launch
            
            if (!isRefresh) {
                // isSyncing must be true here. runPhase returns true without running its block
                // when isSyncing is false.
                _uiState.update { it.copy(
                    isSyncing = true,
                    forceDetailedUI = true,
                    showShortProgress = true,
                    logoTargetProgress = 0f
                ) }
            } else {
                // With isSyncing false, any runPhase would be a no-op. Refresh mode therefore
                // skips the profile and categories phases explicitly.
                _uiState.update { it.copy(
                    isSyncing = false,
                    isRefreshing = true,
                    forceDetailedUI = false,
                    isLoadingCategories = true,
                    logoTargetProgress = 0f
                ) }
            }
            val account = accountRepository.getActiveAccount() ?: return@launch
            
            // 1. Phase: Verify Server & Dynamic Progress
            if (!isRefresh) {
                // The phase timeout of 10000 ms bounds the whole block, including the network wait
                // and the inner 20000 ms timeout.
                val successPROFILE = runPhase(
                    label = "PROFILE",
                    targetProgress = 0.25f,
                    statusTitle = ContextText.getText(context, R.string.status_connecting_ip),
                    timeoutMs = 10000L
                ) {
                    withTimeout(20000L) { 
                        if (account.source == "m3u_url") {
                            val m3uUrl = account.m3uUrl ?: ""
                            // A missing M3U URL is passed as an empty string.
                            contentRepository.syncM3u(accountId, m3uUrl)
                        } else {
                            if (!waitForConnection(20000L)) throw Exception("Network Wait Timeout")
                            
                            if (account.mac != null) {
                                var token = contentRepository.getStalkerToken(account.url, account.mac)
                                if (token != null) {
                                    val timeStr = java.lang.System.currentTimeMillis().toString()
                                    // The hidden retention message is preferred over the latest
                                    // cached message as the timestamp source. With neither
                                    // present, the timestamp is 0.
                                    val hiddenCache = remoteMessageManager.getHiddenRetentionMessage()
                                    val cached = hiddenCache ?: remoteMessageManager.getLatestCachedMessage()
                                    var expTimestamp = cached?.timestamp ?: 0L

                                    remoteMessageManager.processStalkerProfile(accountId, account.url, account.mac, token, timeStr, expTimestamp)
                                    val action = RoomTransactions.syncStalkerProfileTransaction(
                                        accountId = accountId, baseUrl = account.url, macAddress = account.mac,
                                        token = token, remoteMessageCacheDao = remoteMessageManager.cacheDao,
                                        msgPrefs = remoteMessageManager.prefs, sharedPreferences = sharedPreferences,
                                        context = context, systemTime = timeStr, existingTimestamp = expTimestamp
                                    )
                                    if (action is com.altaro.app.tv.utils.ProfileSyncResult.Expired) {
                                        // The error screen is shown before throwing, so the failed
                                        // phase stops the load with the expired message visible.
                                        showError(ContextText.getText(context, R.string.err_server_expired))
                                        throw Exception("expired")
                                    }
                                } else throw Exception("Auth Failed")
                            } else {
                                val username = account.username.trim()
                                val password = (account.password ?: "").trim()
                                val baseUrl = account.url.let { url ->
                                    val trimmed = url.trimEnd('/')
                                    if (trimmed.endsWith("/player_api.php")) trimmed else "$trimmed/player_api.php"
                                }
                                val api = com.altaro.app.tv.data.remote.xtream.XtreamServiceFactory.create(baseUrl)
                                val authResult = api.getLiveCategories(username, password)
                                
                                // A null userInfo also fails, since null != 1.
                                if (authResult.userInfo?.auth != 1) throw Exception("Auth Failed")
                                
                                val expInfo = com.altaro.app.tv.utils.RoomTransactions.computeExpiryInfo(authResult.userInfo.expDate)
                                if (expInfo?.isExpired == true) {
                                    showError(ContextText.getText(context, R.string.err_server_expired))
                                    throw Exception("expired")
                                }
                                
                                val serverTime = authResult.serverInfo?.serverTime
                                if (serverTime != null) {
                                    // The profile is processed only when the server reports its
                                    // time.
                                    remoteMessageManager.processXtreamProfile(accountId, authResult.serverInfo, expInfo, serverTime)
                                }
                            }
                        }
                    }
                }
                // A failed profile phase stops the load before any categories are fetched.
                if (!successPROFILE) return@launch
            } else {
                // Optimize Refresh: Minimal check if online
                if (!Options.isOnline(context)) {
                     showError(ContextText.getText(context, R.string.err_network_unreachable))
                     return@launch
                }
            }

            // 2. Phase: Update All Categories
            val successCATEGORIES = if (!isRefresh) {
                runPhase(
                    label = "CATEGORIES",
                    targetProgress = 0.50f,
                    statusTitle = ContextText.getText(context, R.string.status_fetching_categories),
                    timeoutMs = 25000L
                ) {
                    withContext(Dispatchers.IO) {
                        withTimeout(25000L) {
                            contentRepository.fetchCategories(accountId, account.source)
                        }
                    }
                }
            } else true
            
            if (!successCATEGORIES) return@launch

            if (!isRefresh) {
                // Sets isSyncing again before the content phase, because runPhase skips its block
                // when isSyncing is false.
                _uiState.update { it.copy(
                    isSyncing = true,
                    showShortProgress = true
                ) }
            }
            
            // 3. Phase: Update Rows/Content (SKIP if isRefresh)
            if (!isRefresh) {
                val successROWS = runPhase(
                    label = "CONTENT",
                    targetProgress = 1.0f,
                    statusTitle = ContextText.getText(context, R.string.status_almost_ready),
                    timeoutMs = 10000L
                ) {
                    val milestonesLive = listOf(20, 50, 100)
                    coroutineScope {
                        // All five preview fetches run concurrently on IO. Live previews use
                        // limits 20, 50 and 100. Inside coroutineScope, one failure cancels the
                        // rest and fails the phase.
                        val jobs = milestonesLive.map { milestone ->
                            async(Dispatchers.IO) {
                                contentRepository.fetchLivePreviews(accountId, account.source, milestone)
                            }
                        }
                        val jobVod = async(Dispatchers.IO) { contentRepository.fetchMoviePreviews(accountId, account.source, 200) }
                        val jobSeries = async(Dispatchers.IO) { contentRepository.fetchSeriesPreviews(accountId, account.source, 200) }
                        jobVod.await()
                        jobSeries.await()
                        jobs.awaitAll()
                    }
                }
                if (!successROWS) return@launch
            }
        }
    }

    private fun loadPreferences() {
        // Defaults are to show continue-watching and use bg_home as the background.
        _uiState.update { it.copy(
            showContinueWatchingPref = sharedPreferences.getBoolean("show_continue_watching", true),
            homeBackgroundRes = sharedPreferences.getInt("home_background_res", com.altaro.app.tv.R.drawable.bg_home)
        ) }
    }

    fun loadMore() {
        val s = _uiState.value
        // Ignored while a refresh or sync is running. This job is not tracked in loadJob, so
        // loadData does not cancel it.
        if (s.isRefreshing || s.isSyncing) return
        viewModelScope.launch {
            val accountId = accountRepository.getCurrentAccountId() ?: return@launch
            contentRepository.fetchMovieCategoryList(accountId)
            contentRepository.fetchSeriesCategoryList(accountId)
            contentRepository.fetchLiveCategoryList(accountId)
        }
    }

    /**
     * Runs one load phase with a status title and animated progress. It returns false on a timeout
     * or error and true on success. When not syncing, it returns true without running the block.
     */
    private suspend fun runPhase(
        label: String,
        targetProgress: Float,
        statusTitle: String,
        timeoutMs: Long,
        block: suspend () -> Unit
    ): Boolean {
        if (!_uiState.value.isSyncing) return true
        _uiState.update { it.copy( 
            statusTitle = statusTitle
        ) }
        
        // Steps progress by 0.01 every 150 ms up to the target. From 0 to 0.25 that is 25 steps,
        // about 3.75 s. It is launched in viewModelScope rather than the load job, so the finally
        // block must cancel it.
        val animationJob = viewModelScope.launch {
            while (true) {
                if (!_uiState.value.isSyncing) break
                val current = _uiState.value.progressScale
                if (current >= targetProgress) break
                _uiState.update { it.copy( progressScale = minOf(current + 0.01f, targetProgress)) }
                kotlinx.coroutines.delay(150)
            }
        }

        try {
            withContext(Dispatchers.IO) {
                kotlinx.coroutines.withTimeout(timeoutMs) {
                    block()
                }
            }
            if (_uiState.value.isSyncing) {
                // Snaps progress to the target on success, in case the animation had not reached
                // it.
                _uiState.update { it.copy( progressScale = targetProgress) }
            }
        } catch (e: Exception) {
            // Timeouts count as a failed phase; other cancellations propagate
            if (e is CancellationException && e !is TimeoutCancellationException) {
                // Cancelling the load job must propagate here so the load stops instead of
                // continuing as a failed phase.
                throw e
            }
            android.util.Log.e("NST_CACHE_DIAG", "Phase $label failed: ${e.message}")
            return false
        } finally {
            animationJob.cancel()
        }
        return true
    }

    /**
     * Sets isSyncing to true so the sync screen stays up. Its status title reports a server error
     * and the specific text goes in statusMessage.
     */
    fun showError(message: String) {
        _uiState.update { it.copy(
            isRefreshing = false,
            isSyncing = true,
            isClearing = false,
            statusTitle = ContextText.getText(context, R.string.status_server_error),
            statusMessage = message
        ) }
    }

}
