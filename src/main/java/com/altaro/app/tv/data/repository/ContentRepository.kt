package com.altaro.app.tv.data.repository

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.util.Base64
import android.util.Log
import app.customization.dao.LiveCustomizationDao
import app.customization.dao.LiveDao
import app.customization.dao.SeriesPosterDao
import app.customization.dao.VodCustomizationDao
import app.customization.dao.VodDao
import com.altaro.app.tv.data.remote.ActivationManager
import com.altaro.app.tv.data.remote.xtream.XtreamApiService
import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.domain.model.MediaType
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.Collections

class ContentRepository(
    private val accountRepository: AccountRepository,
    private val activationManager: ActivationManager,
    private val seriesPosterDao: SeriesPosterDao,
    private val liveDao: LiveDao,
    private val liveCustomizationDao: LiveCustomizationDao,
    private val vodDao: VodDao,
    private val vodCustomizationDao: VodCustomizationDao,
    @ApplicationContext private val context: Context
) {
    // Network Resilience: Cache current key and API Service
    private var currentCacheKey: String? = null
    private var cachedService: XtreamApiService? = null
    private var cachedBaseUrl: String? = null
    private val apiServiceLock = Any()

    private val liveMutex = Mutex()
    private val movieMutex = Mutex()
    private val seriesMutex = Mutex()
    private val cacheMutex = Mutex()

    /**
     * With no replay and one buffer slot, a request can be emitted without suspending, and late
     * subscribers never see earlier requests.
     */
    private val _refreshRequests = MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 1)
    val refreshRequests: SharedFlow<Unit> = _refreshRequests.asSharedFlow()

    init {
        Log.d("NST_CACHE_DIAG", "ContentRepository init - PID: ${android.os.Process.myPid()}")
    }

    // Network Resilience
    private val connectivityManager: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Availability, validation and loss of the default network all drop the cached API service, so
     * the next request builds one on the current network.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) { resetApiService() }
        override fun onCapabilitiesChanged(network: Network, cap: NetworkCapabilities) {
            if (cap.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) resetApiService()
        }
        override fun onLost(network: Network) { resetApiService() }
    }

    init {
        try {
            // If registration throws, the repository still works, only without the automatic reset
            // on network changes.
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } catch (ignored: Exception) {}
    }
    // Cache for raw data
    private var cachedLiveCategories: List<CategoryItemModel>? = null
    private var cachedSeriesCategories: List<CategoryItemModel>? = null
    private var cachedLive: List<MediaItemModel>? = null // Fully loaded channels
    private var cachedMovieCategories: List<CategoryItemModel>? = null

    // Memory cache
    private var cachedAllMovies: List<MediaItemModel>? = null
    private var cachedSeries: List<MediaItemModel>? = null
    
    // Per-category cache
    private val cachedLiveByCategory = mutableMapOf<String, List<MediaItemModel>>()
    private val cachedMoviesByCategory = mutableMapOf<String, List<MediaItemModel>>()
    private val cachedSeriesByCategory = mutableMapOf<String, List<MediaItemModel>>()
    
    private val cachedSeriesPosters = Collections.synchronizedMap(mutableMapOf<String, String>())
    private val posterRequests = Collections.synchronizedMap(mutableMapOf<String, Deferred<String?>>())
    
    // Total counters
    private var totalLiveCount: Int = -1
    private var totalMovieCount: Int = -1
    private var totalSeriesCount: Int = -1

    private suspend fun applyCategoryCustomizations(
        accountId: Long,
        serverIdentityKey: String,
        categories: List<CategoryItemModel>,
        includeHidden: Boolean = false
    ): List<CategoryItemModel> {
        return withContext(Dispatchers.IO) {
            val customizations = liveCustomizationDao.getLiveCategoryCustomizations(accountId, serverIdentityKey)
            val customizationMap = customizations.associateBy { it.categoryId }
            val finalCategories = mutableListOf<CategoryItemModel>()
            val processedIds = mutableSetOf<String>()

            for (cat in categories) {
                val customization = customizationMap[cat.id]
                if (customization?.isDeleted == true) continue 
                if (!includeHidden && customization?.isHidden == true) continue 

                val finalName = customization?.customName ?: cat.name
                finalCategories.add(cat.copy(name = finalName))
                processedIds.add(cat.id)
            }

            // Customizations with no matching server category are added as local categories with a
            // count of 0, unless deleted or hidden.
            for (customization in customizationMap.values) {
                if (!processedIds.contains(customization.categoryId) && !customization.isDeleted && (includeHidden || !customization.isHidden)) {
                    finalCategories.add(CategoryItemModel(customization.categoryId, customization.customName ?: "Local Category", 0))
                    processedIds.add(customization.categoryId)
                }
            }
            
            // sortedBy puts categories with a null customOrder first. The sort is stable, so those
            // keep the server order.
            if (customizationMap.isEmpty()) finalCategories else finalCategories.sortedBy { customizationMap[it.id]?.customOrder }
        }
    }

    private suspend fun applyStreamCustomizations(
        accountId: Long,
        serverIdentityKey: String,
        categoryId: String,
        list: List<MediaItemModel>,
        includeHidden: Boolean = false
    ): List<MediaItemModel> {
        return withContext(Dispatchers.IO) {
            val streamCustomizations = liveCustomizationDao.getLiveStreamCustomizations(accountId, categoryId)
            // With no customizations and hidden items allowed, nothing would be dropped or
            // renamed, so the input list is returned as is.
            if (streamCustomizations.isEmpty() && includeHidden) return@withContext list

            val customizationMap = streamCustomizations.associateBy { it.streamId }
            val finalList = mutableListOf<MediaItemModel>()
            val processedIds = mutableSetOf<String>()

            for (item in list) {
                val customization = customizationMap[item.id]
                if (customization?.isDeleted == true) continue
                if (!includeHidden && customization?.isHidden == true) continue

                val customName = customization?.customName ?: item.name
                val customLogo = customization?.customLogoUrl ?: item.imageUrl
                finalList.add(item.copy(name = customName, imageUrl = customLogo))
                processedIds.add(item.id)
            }

            if (streamCustomizations.isNotEmpty()) {
                for (customization in streamCustomizations) {
                    // Local-only streams are added as LIVE items using the custom name and logo.
                    if (!processedIds.contains(customization.streamId) && !customization.isDeleted && (includeHidden || !customization.isHidden)) {
                        finalList.add(
                            MediaItemModel(
                                id = customization.streamId,
                                name = customization.customName ?: "Local Stream",
                                type = MediaType.LIVE,
                                imageUrl = customization.customLogoUrl
                            )
                        )
                    }
                }
            }

            // nullsLast puts streams without a customOrder after the ordered ones. The stable sort
            // keeps their original order.
            if (streamCustomizations.isEmpty()) finalList else finalList.sortedWith(compareBy(nullsLast()) { streamCustomizations.find { c -> c.streamId == it.id }?.customOrder })
        }
    }

    private suspend fun applyVodCategoryCustomizations(
        accountId: Long,
        serverIdentityKey: String,
        contentType: String,
        categories: List<CategoryItemModel>,
        includeHidden: Boolean = false
    ): List<CategoryItemModel> {
        return withContext(Dispatchers.IO) {
            val customs = vodCustomizationDao.getVodCategoryCustomizations(accountId, serverIdentityKey, contentType)
            val customMap = customs.associateBy { it.categoryId }
            
            // Unlike live categories, customizations here never add local categories. They only
            // rename, hide, drop or reorder server ones.
            categories
                .filter { cat -> 
                    val c = customMap[cat.id]
                    if (c?.isDeleted == true) false
                    else if (!includeHidden && c?.isHidden == true) false
                    else true
                }
                .map { cat ->
                    val c = customMap[cat.id]
                    cat.copy(name = c?.customName ?: cat.name)
                }
                .sortedBy { customMap[it.id]?.customOrder }
        }
    }

    // Helpers

    private fun buildCacheKey(serverUrl: String?, username: String?, password: String?): String {
        val cleanUrl = serverUrl?.trimEnd('/')
        return "$cleanUrl|$username|$password"
    }

    private fun decodeBase64(input: String?): String? {
        return try {
            if (input.isNullOrEmpty()) {
                null
            } else {
                val decodedBytes = Base64.decode(input, Base64.DEFAULT)
                String(decodedBytes)
            }
        } catch (e: Exception) {
            // Input that is not valid Base64 is returned unchanged instead of failing. Null or
            // empty input gives null.
            input
        }
    }

    /**
     * Ensure cache is reset only when an actual account switch happens.
     */
    private suspend fun ensureCacheKey(serverUrl: String?, username: String?, password: String?) {
        // Runs under cacheMutex so two concurrent callers cannot both see the old key and reset
        // the caches twice, or interleave a reset with the key update.
        cacheMutex.withLock {
            // PROTECTION: Only allow reset for the ACTIVE account in DB
            val activeAccount = (accountRepository.getActiveAccount())
            val activeKey = buildCacheKey(activeAccount?.serverUrl, activeAccount?.username, activeAccount?.password)
            val requestKey = buildCacheKey(serverUrl, username, password)

            // A request whose server, username and password differ from the active account in the
            // database never touches the caches. This keeps a stale caller from wiping data for
            // the account now in use.
            if (requestKey != activeKey) {
                // Keys contain credentials, so they are not logged
                Log.w("NST_CACHE_DIAG", "ensureCacheKey blocked: Request key doesn't match DB active account key")
            } else {
                val newKey = requestKey
                // A null currentCacheKey means no key was recorded yet, so the first call only
                // stores the key and keeps whatever is cached.
                val hasActualChange = currentCacheKey != null && currentCacheKey != newKey

                if (hasActualChange) {
                    Log.d("NST_CACHE_DIAG", "ensureCacheKey: Account changed - Resetting RAM")
                    // Clear memory cache when account actually changes
                    cachedLiveCategories = null
                    cachedMovieCategories = null
                    cachedSeriesCategories = null
                    // Clear all content cache, not just counters
                    cachedLive = null
                    cachedLiveByCategory.clear()
                    cachedMoviesByCategory.clear()
                    cachedAllMovies = null
                    cachedSeries = null
                    cachedSeriesByCategory.clear()
                    cachedSeriesPosters.clear()
                    totalLiveCount = -1
                    totalMovieCount = -1
                    totalSeriesCount = -1
                    // The API service is dropped too, so one built for the previous account's
                    // server is not reused.
                    resetApiService()
                }

                currentCacheKey = newKey
            }
        }
    }

}
