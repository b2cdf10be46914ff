/*
 * Serves live channels, movies, series, their categories, EPG entries and series details for the
 * active account from three tiers: fields in memory, the Room DAOs, and the Xtream server reached
 * through withFailover. Each public loader builds a cache key from URL, username and password,
 * lets ensureCacheKey compare it with the active account (wiping memory when the account really
 * changed), then reads memory, then the database, then the network. A result is written back to
 * memory only while isRequestValid still accepts that key, so a load for an account that has since
 * been switched away stores nothing in memory. Live and VOD customizations (renames, hiding, soft
 * deletes, order, locally added entries) are stored per account id and server identity key and
 * applied to the lists on the way out. Every edit method writes its row first and then drops the
 * affected cached lists so the next load rebuilds them.
 */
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
import com.altaro.app.tv.data.local.entity.AccountEntity
import com.altaro.app.tv.data.local.entity.LiveCategoryCustomizationEntity
import com.altaro.app.tv.data.local.entity.LiveCategoryEntity
import com.altaro.app.tv.data.local.entity.LiveStreamCustomizationEntity
import com.altaro.app.tv.data.local.entity.LiveStreamEntity
import com.altaro.app.tv.data.local.entity.MovieCategoryEntity
import com.altaro.app.tv.data.local.entity.MovieStreamEntity
import com.altaro.app.tv.data.local.entity.SeriesCategoryEntity
import com.altaro.app.tv.data.local.entity.SeriesEntity
import com.altaro.app.tv.data.local.entity.SeriesPosterEntity
import com.altaro.app.tv.data.local.entity.VodCategoryCustomizationEntity
import com.altaro.app.tv.data.remote.ActivationManager
import com.altaro.app.tv.data.remote.xtream.XtreamApiService
import com.altaro.app.tv.data.remote.xtream.XtreamServiceFactory
import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.domain.model.EpgItemModel
import com.altaro.app.tv.domain.model.EpisodeItemModel
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.domain.model.MediaType
import com.altaro.app.tv.domain.model.MovieInfoModel
import com.altaro.app.tv.domain.model.SeriesDetailsModel
import com.google.gson.JsonObject
import dagger.hilt.android.qualifiers.ApplicationContext
import identity.ServerIdentity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.Collections
import java.util.UUID
import z4.a
import z4.b
import z4.f
import z4.o
import z4.s_2
import z4.t_2

/**
 * The context is only used to reach the connectivity service and the "player_prefs"
 * SharedPreferences; everything persistent goes through the injected DAOs and AccountRepository.
 */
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
    /**
     * Holds the single API client together with cachedBaseUrl; both are read and written only
     * under apiServiceLock, and a null value makes the next getApiService call build a new client.
     */
    private var cachedService: XtreamApiService? = null
    private var cachedBaseUrl: String? = null
    /**
     * A JVM monitor rather than a coroutine Mutex, because getApiService and resetApiService do
     * not suspend and resetApiService is also called from the network callback thread.
     */
    private val apiServiceLock = Any()

    /**
     * Held for the whole of loadCachedLive, so two full live loads never run at the same time;
     * cacheMutex is only taken inside it, never around it.
     */
    private val liveMutex = Mutex()
    /**
     * Taken by getGlobalMovies around the database and network phase, so one full movie load runs
     * at a time; per-category movie loads do not take it.
     */
    private val movieMutex = Mutex()
    /**
     * Same role for getGlobalSeries; loadCachedSeriesByCategory and loadSeriesPoster run without
     * it.
     */
    private val seriesMutex = Mutex()
    /**
     * Guards currentCacheKey and the cached lists and maps in nearly every read and write; the
     * total-count getters and setters do not take it. kotlinx Mutex is not reentrant, so code that
     * already holds it must not call anything that locks it again, and content mutexes are always
     * taken before it, never inside it.
     */
    private val cacheMutex = Mutex()

    /**
     * With no replay and one buffer slot, tryEmit never suspends: an emission with no subscriber
     * is simply dropped, and a second request while a subscriber still has one pending makes
     * tryEmit return false and is lost.
     */
    private val _refreshRequests = MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 1)
    val refreshRequests: SharedFlow<Unit> = _refreshRequests.asSharedFlow()

    init {
        // Prints the process id once per instance, so repositories created in different processes
        // can be told apart in the log.
        Log.d("NST_CACHE_DIAG", "ContentRepository init - PID: ${android.os.Process.myPid()}")
    }

    // Network Resilience
    private val connectivityManager: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Every network change drops the cached API client, so the next request builds a fresh one for
     * the new network instead of reusing connections from the old one.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) { resetApiService() }
        override fun onCapabilitiesChanged(network: Network, cap: NetworkCapabilities) {
            // Capability changes come often; only a change to a validated network triggers a
            // reset.
            if (cap.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) resetApiService()
        }
        override fun onLost(network: Network) { resetApiService() }
    }

    init {
        try {
            // If registration throws, the exception is swallowed and the repository still works;
            // the client is then only replaced when the base URL changes, when ensureCacheKey sees
            // an account switch, or on clearCache.
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } catch (ignored: Exception) {}
    }
    // Cache for raw data
    private var cachedLiveCategories: List<CategoryItemModel>? = null
    /**
     * Category lists are kept as loaded from server or database; live and VOD customizations are
     * applied each time they are returned, never stored in these fields.
     */
    private var cachedSeriesCategories: List<CategoryItemModel>? = null
    /**
     * Raw channels without customizations; loadCachedLiveBody applies renames, hiding and order on
     * every read, and loadCachedLiveByCategory filters it when a category is not cached yet.
     */
    private var cachedLive: List<MediaItemModel>? = null // Fully loaded channels
    private var cachedMovieCategories: List<CategoryItemModel>? = null

    // Memory cache
    private var cachedAllMovies: List<MediaItemModel>? = null
    /**
     * Full series list of the current cache key; getGlobalSeries fills it and also splits it into
     * cachedSeriesByCategory.
     */
    private var cachedSeries: List<MediaItemModel>? = null
    
    // Per-category cache
    private val cachedLiveByCategory = mutableMapOf<String, List<MediaItemModel>>()
    /**
     * Keys are trimmed category ids; the global loaders fill these maps by grouping their lists by
     * trimmed categoryId and skip items whose category id is blank.
     */
    private val cachedMoviesByCategory = mutableMapOf<String, List<MediaItemModel>>()
    private val cachedSeriesByCategory = mutableMapOf<String, List<MediaItemModel>>()
    
    /**
     * Series id to poster URL; only non-blank URLs are stored, so a series without a poster is
     * asked for again on the next call.
     */
    private val cachedSeriesPosters = Collections.synchronizedMap(mutableMapOf<String, String>())
    /**
     * Series id to the request in flight for it, so concurrent loadSeriesPoster calls for one
     * series await a single request; this map is read and written outside cacheMutex.
     */
    private val posterRequests = Collections.synchronizedMap(mutableMapOf<String, Deferred<String?>>())
    
    // Total counters
    private var totalLiveCount: Int = -1
    private var totalMovieCount: Int = -1
    private var totalSeriesCount: Int = -1

    /**
     * Applies live category rows to a category list. Example: server gives [A, B]; rows say A
     * hidden, and C is a local category named "News" with order 5. Without includeHidden the
     * result is [B, News]: A is skipped, C is added by the second loop, and the sort puts B (no
     * row, null order) first. With includeHidden the result is [A, B, News] if A's row has a
     * non-null order greater than... in general, categories with a row are sorted after those
     * without one.
     */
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
                // A deleted row removes the category even when includeHidden is set, so soft
                // deletes stay gone in edit screens too.
                if (customization?.isDeleted == true) continue 
                if (!includeHidden && customization?.isHidden == true) continue 

                val finalName = customization?.customName ?: cat.name
                finalCategories.add(cat.copy(name = finalName))
                processedIds.add(cat.id)
            }

            // Rows whose category the server did not return are turned into categories of their
            // own: this is how categories from addLocalCategory appear, with count 0 and "Local
            // Category" when no name is stored.
            for (customization in customizationMap.values) {
                if (!processedIds.contains(customization.categoryId) && !customization.isDeleted && (includeHidden || !customization.isHidden)) {
                    finalCategories.add(CategoryItemModel(customization.categoryId, customization.customName ?: "Local Category", 0))
                    processedIds.add(customization.categoryId)
                }
            }
            
            // sortedBy is stable and puts a null customOrder before every number, so categories
            // without a row keep server order at the top, and rows written with Int.MAX_VALUE end
            // up last.
            if (customizationMap.isEmpty()) finalCategories else finalCategories.sortedBy { customizationMap[it.id]?.customOrder }
        }
    }

    /**
     * Applies live stream rows, matched by the pair of stream id and category id. With a null
     * categoryId every stream row and every category row of the account is loaded, so a full
     * channel list can also be ordered by category; with a category id only that category's stream
     * rows are loaded.
     */
    private suspend fun applyStreamCustomizations(
        accountId: Long,
        serverIdentityKey: String,
        categoryId: String?,
        list: List<MediaItemModel>,
        includeHidden: Boolean = false
    ): List<MediaItemModel> {
        return withContext(Dispatchers.IO) {
            // A stream whose categoryId is null is looked up under the empty string, so only rows
            // stored with an empty category id can match it.
            val streamCustoms = (if (categoryId == null) {
                liveCustomizationDao.getAllLiveStreamCustomizations(accountId, serverIdentityKey)
            } else {
                liveCustomizationDao.getLiveStreamCustomizations(accountId, serverIdentityKey, categoryId)
            }).associateBy { Pair(it.streamId, it.categoryId) }
            // Category rows are only needed for ordering across categories; for a single category
            // the map stays empty.
            val catCustoms = if (categoryId == null) {
                liveCustomizationDao.getLiveCategoryCustomizations(accountId, serverIdentityKey)
                    .associateBy { it.categoryId }
            } else emptyMap()

            val modified = list.mapNotNull { stream ->
                val cat = stream.categoryId ?: ""
                val custom = streamCustoms[Pair(stream.id, cat)]
                // As with categories, deleted rows drop the stream even when includeHidden is set;
                // a stored URL or logo replaces the server value only when it is non-null.
                if (custom?.isDeleted == true) null
                else if (!includeHidden && custom?.isHidden == true) null
                else stream.copy(
                    title = custom?.customName ?: stream.title,
                    streamUrl = custom?.streamUrl ?: stream.streamUrl,
                    logo = custom?.logoUrl ?: stream.logo
                )
            }.toMutableList()

            // Keys of the streams already present, e.g. stream "42" in category "5" gives ("42",
            // "5"); a row with that key is not added again below.
            val existingKeys = modified.mapTo(mutableSetOf()) { Pair(it.id, it.categoryId ?: "") }
            streamCustoms.values.forEach { custom ->
                if (Pair(custom.streamId, custom.categoryId) !in existingKeys && !custom.isDeleted
                    && (includeHidden || !custom.isHidden)) {
                    // A stream row with no matching server stream becomes a channel of its own:
                    // its URL is the stored one or empty, added is empty, and its category id is
                    // also passed as the category name.
                    modified.add(MediaItemModel(
                        custom.streamId,
                        custom.customName ?: "Local Channel",
                        custom.streamUrl ?: "",
                        custom.logoUrl,
                        custom.categoryId,
                        MediaType.LIVE,
                        "",
                        custom.categoryId
                    ))
                    existingKeys.add(Pair(custom.streamId, custom.categoryId))
                }
            }

            // Without any rows there is nothing to order by, so the list keeps the order it came
            // in.
            if (streamCustoms.isEmpty() && catCustoms.isEmpty()) return@withContext modified
            // The order comes from StreamCustomOrderComparator, built on the category-level
            // comparator; for a single category, catCustoms is empty and only the category id is
            // passed to it.
            val baseComparator = StreamCategoryOrderComparator(categoryId, catCustoms)
            modified.sortedWith(StreamCustomOrderComparator(baseComparator, streamCustoms))
        }
    }

    /**
     * VOD counterpart of applyCategoryCustomizations, filtered by contentType ("movie" or
     * "series"). It does not add categories that only exist as rows, and it always sorts, so
     * categories without a row (null order) come first in their incoming order.
     */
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

    /**
     * Returns null for null or empty input, the decoded bytes as UTF-8 text otherwise, and the
     * input unchanged when it is not valid Base64, so EPG fields arrive as readable text in all
     * three cases.
     */
    private fun decodeBase64(input: String?): String? {
        return try {
            if (input.isNullOrEmpty()) {
                null
            } else {
                val decodedBytes = Base64.decode(input, Base64.DEFAULT)
                String(decodedBytes)
            }
        } catch (e: Exception) {
            // Android's Base64.decode throws IllegalArgumentException on bad input; returning the
            // input keeps text that was sent plain.
            input
        }
    }

    /**
     * Ensure cache is reset only when an actual account switch happens.
     */
    private suspend fun ensureCacheKey(serverUrl: String?, username: String?, password: String?) {
        // The lock makes the check of the active account and the reset of the memory fields one
        // step, so no loader can write between them.
        cacheMutex.withLock {
            // PROTECTION: Only allow reset for the ACTIVE account in DB
            val activeAccount = (accountRepository.getActiveAccount())
            val activeKey = buildCacheKey(activeAccount?.serverUrl, activeAccount?.username, activeAccount?.password)
            val requestKey = buildCacheKey(serverUrl, username, password)

            // A request for another account leaves currentCacheKey alone; its own isRequestValid
            // checks then fail, so it returns data but writes nothing to memory.
            if (requestKey != activeKey) {
                // Keys contain credentials, so they are not logged
                Log.w("NST_CACHE_DIAG", "ensureCacheKey blocked: Request key doesn't match DB active account key")
            } else {
                val newKey = requestKey
                // Only a change from one key to another counts: the first request after start or
                // after clearCache (currentCacheKey null) sets the key without wiping, since
                // memory is already empty then. Example: key A set, active account becomes B, a
                // request with key B arrives, memory is wiped and the key becomes B.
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
                    resetApiService()
                }

                // Setting the key even when nothing changed is what makes isRequestValid true for
                // this and later requests with the same credentials.
                currentCacheKey = newKey
            }
        }
    }

    // Prefers "cover_big" over "cover"; only primitive values count, and the literal "null" is treated as missing
    private fun extractSeriesPoster(info: s_2?): String? {
        return info?.b("cover_big")?.takeIf { it is t_2 }?.a()?.trim()?.takeIf { it != "null" }
            ?: info?.b("cover")?.takeIf { it is t_2 }?.a()?.trim()?.takeIf { it != "null" }
    }

    /**
     * Only hidden and deleted streams are removed; names, URLs and order are left as they are. The
     * map is keyed by stream id alone, so when a stream has rows in several categories,
     * associateBy keeps the last row returned and that row alone decides.
     */
    private suspend fun filterHiddenStreams(
        accountId: Long,
        serverIdentityKey: String,
        list: List<MediaItemModel>
    ): List<MediaItemModel> {
        val customizations = liveCustomizationDao.getAllLiveStreamCustomizations(accountId, serverIdentityKey)
        val hiddenStreamIds = customizations.associateBy { it.streamId }
        return list.filter { item ->
            val meta = hiddenStreamIds[item.id]
            meta == null || (!meta.isHidden && !meta.isDeleted)
        }
    }

    /**
     * Timestamps are in seconds and are multiplied by 1000 for Date; the time is shown in the
     * device's time zone in 24-hour form, e.g. 3600 gives "01:00" in UTC. Null gives an empty
     * string.
     */
    private fun formatTimestamp(timestamp: Long?): String {
        if (timestamp == null) return ""
        return try {
            java.text.SimpleDateFormat("HH:mm", java.util.Locale.getDefault())
                .format(java.util.Date(timestamp * 1000))
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * One client is cached for one base URL: a request for another URL replaces it, so alternating
     * between two servers builds a new client each time.
     */
    private fun getApiService(baseUrl: String): XtreamApiService {
        val normalizedBaseUrl = baseUrl.trim().trimEnd('/')
        synchronized(apiServiceLock) {
            if (cachedService == null || cachedBaseUrl != normalizedBaseUrl) {
                cachedService = XtreamServiceFactory.create(normalizedBaseUrl)
                cachedBaseUrl = normalizedBaseUrl
            }
            // Non-null here because it was assigned above inside the same synchronized block.
            return cachedService!!
        }
    }

    /**
     * Customization rows are stored and looked up by account id together with this key; both
     * overloads pass the parts to ServerIdentity.identityKey.
     */
    private fun getServerIdentityKey(account: AccountEntity?): String {
        return ServerIdentity.identityKey(account?.serverUrl, account?.username, account?.password)
    }

    private fun getServerIdentityKey(
        serverUrl: String?,
        username: String?,
        password: String?,
    ): String {
        return ServerIdentity.identityKey(serverUrl, username, password)
    }

    private fun isAccountMatching(account: AccountEntity, serverUrl: String, username: String?): Boolean {
        val accountServerUrl = account.serverUrl?.trim()?.trimEnd('/') ?: ""
        val providedServerUrl = serverUrl.trim().trimEnd('/')
        return accountServerUrl == providedServerUrl && account.username?.trim() == username?.trim()
    }

    /**
     * Callers check this under cacheMutex just before writing a cache field, so results of a
     * request whose key was replaced by ensureCacheKey, or cleared to null by clearCache, are not
     * stored.
     */
    private fun isRequestValid(requestKey: String?): Boolean {
        val isValid = requestKey != null && requestKey == currentCacheKey
        return isValid
    }

    private suspend fun loadXtreamLiveInternal(
        serverUrl: String,
        username: String,
        password: String,
        categoryId: String? = null,
    ): List<MediaItemModel> {
        val cleanServerUrl = serverUrl.trimEnd('/')
        
        // Refresh stream format from SharedPreferences: HLS streams are the .m3u8 ones, as the stream format option says
        val prefs = context.getSharedPreferences("player_prefs", Context.MODE_PRIVATE)
        // Only the exact value "hls" selects m3u8; a missing or any other value falls back to ts.
        val streamFormat = if (prefs.getString("stream_format", "ts") == "hls") "m3u8" else "ts"
        
        // We need category names map for populating categoryName
        val categoryNameMap = cacheMutex.withLock {
            // Names come from the cached live categories with trimmed ids; if categories were not
            // loaded first, every stream is named "Uncategorized", and that name is then stored in
            // Room with it.
            cachedLiveCategories?.associate { it.id.trim() to it.name } ?: emptyMap()
        }

        // A failed request throws, so the caller can try another server.
        val streams = getApiService(cleanServerUrl).getLiveStreams(username, password, categoryId = categoryId)

        return try {
            streams.mapNotNull { s ->
                val streamId = s.streamId ?: return@mapNotNull null

                val trimmedCategoryId = s.categoryId?.trim() ?: ""
                // Stream category ids are trimmed the same way as the map keys, so " 5" and "5"
                // resolve to the same name.
                val categoryName = categoryNameMap[trimmedCategoryId]
                    ?: "Uncategorized"

                // Streams without an id are skipped, and distinctBy keeps the first stream of each
                // id.
                MediaItemModel(
                    id = streamId.toString(),
                    title = s.name,
                    streamUrl = "$cleanServerUrl/live/$username/$password/$streamId.$streamFormat",
                    logo = s.streamIcon,
                    categoryId = trimmedCategoryId,
                    type = "live",
                    added = s.added,
                    categoryName = categoryName
                )
            }.distinctBy { it.id }
        } catch (_: Exception) {
            emptyList()
        }
    }

    private suspend fun loadXtreamMoviesByCategoryInternal(
        serverUrl: String,
        username: String,
        password: String,
        categoryId: String?
    ): List<MediaItemModel> {
        val cleanServerUrl = serverUrl.trimEnd('/')
        // A blank category id becomes null, so the request asks for every movie rather than for a
        // category named by spaces.
        val safeCategoryId = categoryId?.trim()?.takeIf { it.isNotBlank() }

        val streams = getApiService(cleanServerUrl).getVodStreams(username, password, categoryId = safeCategoryId)

        return try {
            streams.mapNotNull { s ->
                val streamId = s.streamId ?: return@mapNotNull null

                val ext = s.containerExtension?.takeIf { it.isNotBlank() } ?: "mp4"
                val trimmedCategoryId = s.categoryId?.trim()

                MediaItemModel(
                    id = streamId.toString(),
                    title = s.name,
                    streamUrl = "$cleanServerUrl/movie/$username/$password/$streamId.$ext",
                    logo = s.streamIcon,
                    categoryId = trimmedCategoryId ?: "",
                    type = "movie",
                    added = s.added,
                    categoryName = ""
                )
            }.distinctBy { it.id }
        } catch (_: Exception) {
            emptyList()
        }
    }

    /**
     * Called from the network callback, ensureCacheKey and clearCache; the next getApiService call
     * builds a new client.
     */
    private fun resetApiService() {
        synchronized(apiServiceLock) {
            cachedService = null
            cachedBaseUrl = null
        }
    }

    /**
     * Writes one VOD content type's category rows. Example for "movie": categoryIds ["7", "9"] and
     * deletedCategories {"movie_3", "series_3"} give rows 7, 9, 3 with orders 0, 1, 2, where 3 is
     * marked deleted; "series_3" belongs to the series call.
     */
    private suspend fun saveVodCustomType(
        accountId: Long,
        key: String,
        type: String,
        categoryIds: List<String>,
        categoryHiddenMap: Map<String, Boolean>,
        categoryRenames: Map<String, String>,
        deletedCategories: Set<String>
    ) {
        // One query loads all stored customizations for this type
        val existingEntities = vodCustomizationDao.getVodCategoryCustomizations(accountId, key, type)
            .associateBy { it.categoryId }

        // Order is the position in categoryIds. Map keys join type and id, so type "movie" with id
        // "7" gives "movie_7". A deleted category has left the list: its row is written after the others.
        val deletedIds = deletedCategories.filter { it.startsWith("${type}_") }.map { it.removePrefix("${type}_") }
        // distinct keeps the first occurrence, so an id that is both listed and deleted keeps its
        // list position.
        val entities = (categoryIds + deletedIds).distinct().mapIndexed { index, id ->
            val mapKey = "${type}_$id"
            val existing = existingEntities[id]
            VodCategoryCustomizationEntity(
                accountId = accountId,
                serverIdentityKey = key,
                categoryId = id,
                contentType = type,
                customOrder = index,
                isHidden = categoryHiddenMap[mapKey] ?: existing?.isHidden ?: false,
                customName = categoryRenames[mapKey] ?: existing?.customName,
                isDeleted = deletedCategories.contains(mapKey) || existing?.isDeleted ?: false
            )
        }
        // An empty list writes nothing, so a type with no categories and no deletions leaves its
        // stored rows as they are.
        if (entities.isNotEmpty()) {
            vodCustomizationDao.insertCategoryCustomizations(entities)
        }
    }

    /**
     * Runs action on the preferred URL or, when none is given, on the active account's URL; a
     * blank URL throws before any request. The action may run once plus once per hidden server, so
     * it must tolerate being repeated.
     */
    suspend fun <T> withFailover(preferredUrl: String? = null, action: suspend (String) -> T): T {
        val account = accountRepository.getActiveAccount()
        val activeUrl = preferredUrl ?: account?.serverUrl ?: ""
        if (activeUrl.isBlank()) throw Exception("No server URL provided")

        try {
            return action(activeUrl)
        } catch (e: Exception) {
            // Failover applies only to branded accounts, when the URL tried is the account's own; any
            // other chosen URL fails as-is. Passing this check also means account is non-null below.
            if (account?.type != "branded" || activeUrl.trimEnd('/') != account.serverUrl?.trimEnd('/')) throw e

            // The activation manager's list of other servers, tried in the order it is returned.
            val hidden = activationManager.getHiddenServers()

            for (candidate in hidden) {
                val cleanCandidate = candidate.trimEnd('/')
                val cleanActive = activeUrl.trimEnd('/')
                if (cleanCandidate == cleanActive) continue

                try {
                    // A candidate that answers is kept for later calls: the account is rewritten
                    // to point at it.
                    val result = action(cleanCandidate)

                    // Point the account at the server that answered
                    accountRepository.updateXtreamAccount(
                        accountId = account.id,
                        name = account.name,
                        serverUrl = cleanCandidate,
                        username = account.username ?: "",
                        password = account.password ?: "",
                        isCurrent = account.isCurrent,
                        type = account.type
                    )
                    // This sets currentCacheKey to null, so the caller's own isRequestValid checks
                    // fail afterwards and the result of this call is returned without being
                    // written to memory; the next load builds a key for the new URL.
                    clearCache(false)
                    return result
                } catch (ex: Exception) {
                    // Try the next server; the original error is rethrown if none works
                }
            }
            // If every candidate fails, the first error is rethrown; errors from the candidates
            // are discarded.
            throw e
        }
    }

    /**
     * Creates a category that exists only as a customization row; applyCategoryCustomizations adds
     * it because no server category has its id, and resetCategoryCustomization removes it
     * entirely.
     */
    suspend fun addLocalCategory(accountId: Long, name: String) {
        val account = accountRepository.getById(accountId)
        val serverKey = getServerIdentityKey(account)
        // The random UUID keeps the id from clashing with server ids or other local categories.
        val uniqueId = "local_cat_${UUID.randomUUID()}"

        val entity = LiveCategoryCustomizationEntity(
            accountId = accountId,
            serverIdentityKey = serverKey,
            categoryId = uniqueId,
            customOrder = Int.MAX_VALUE, // Ensure it's at the end
            isHidden = false,
            customName = name
        )
        // Only categories are invalidated; the new category has no streams until streams are added
        // for it.
        liveCustomizationDao.insertCategoryCustomizations(listOf(entity))
        
        // Clear cache to refresh list
        cacheMutex.withLock { cachedLiveCategories = null }
    }

    private val nstDebugTag = "NST_CACHE_DIAG"

    // Clear cache (optionally also clears Room database)
    suspend fun clearCache(includeRoom: Boolean, accountId: Long? = null, onProgress: ((Float) -> Unit)? = null) {
        // The shadowing wrapper makes every progress report also update syncProgress, so observers
        // of that flow see the same values as the optional callback.
        @Suppress("NAME_SHADOWING") val onProgress: (Float) -> Unit = { syncProgress.value = it; onProgress?.invoke(it) }
        val originalAccountId = accountId
        // With no account given, the active one is cleared; with no active account either, the
        // database is not touched and only memory may be cleared.
        val targetAccountId = accountId ?: accountRepository.getActiveAccount()?.id
        
        Log.d(nstDebugTag, "clearCache(includeRoom=$includeRoom, targetId=$targetAccountId)")
        // Reports 0.1 first; with a database purge clearCacheSteps continues from 0.25 to 1,
        // otherwise the next call jumps straight to 1.
        onProgress?.invoke(0.1f)
        
        // A purge needs both the flag and an account id; a missing account skips it silently.
        if (includeRoom && targetAccountId != null) {
            withContext(Dispatchers.IO) {
                Log.d(nstDebugTag, "--- DEEP PURGE DIAGNOSTIC START (User: $targetAccountId) ---")
                clearCacheSteps(targetAccountId, onProgress)
                // Live customization rows are deleted after the content rows; the VOD
                // customization DAO is not called.
                liveCustomizationDao.deleteByAccountId(targetAccountId)
                Log.d(nstDebugTag, "--- DEEP PURGE DIAGNOSTIC END ---")
            }
        } else {
            onProgress?.invoke(1.0f)
        }

        // Reads the active account under the lock, so the decision and the reset cannot interleave
        // with a loader writing to memory.
        cacheMutex.withLock {
            val active = accountRepository.getActiveAccount()
            // Only drop the in-memory caches if the cleared account is still the active one
            val isStillActive = originalAccountId == null || active?.id == originalAccountId
            
            // Clearing an explicitly named account that is no longer active leaves memory alone,
            // because memory then belongs to the other account. Example: clear(accountId = 2)
            // while account 5 is active keeps 5's lists.
            if (isStillActive) {
                // A null key makes isRequestValid fail for every request already in flight, so
                // none of them can put data from before the clear back; the next ensureCacheKey
                // sets a fresh key.
                currentCacheKey = null
                resetApiService()

                cachedLiveCategories = null
                cachedMovieCategories = null
                cachedSeriesCategories = null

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
            }
        }
    }

    /**
     * Deletes the account's content tables one at a time and reports fixed fractions after each
     * step (0.25 to 1); the fractions do not depend on how many rows each step removes.
     */
    private suspend fun clearCacheSteps(
        targetId: Long,
        onProgress: ((Float) -> Unit)?
    ) {
        liveDao.deleteStreamsByAccount(targetId)
        onProgress?.invoke(0.25f)
        liveDao.deleteCategoriesByAccount(targetId)
        onProgress?.invoke(0.4f)
        vodDao.deleteMoviesByAccount(targetId)
        onProgress?.invoke(0.55f)
        vodDao.deleteSeriesCategoriesByAccount(targetId)
        onProgress?.invoke(0.7f)
        vodDao.deleteVodCategoriesByAccount(targetId)
        onProgress?.invoke(0.85f)
        vodDao.deleteSeriesByAccount(targetId)
        onProgress?.invoke(1f)
    }

    /**
     * A soft delete: a row stays with isDeleted set, so the server category keeps being filtered
     * out on later loads. An existing row keeps its name, order and hidden flag; a new row goes
     * last.
     */
    suspend fun deleteCategoryLocally(accountId: Long, categoryId: String) {
        val account = accountRepository.getById(accountId)
        val serverKey = getServerIdentityKey(account)

        // Update Room Persistent Storage
        val existing = liveCustomizationDao.getCategoryCustomization(accountId, serverKey, categoryId)
        // Without a stored row, a new one is created with Int.MAX_VALUE order and no name, so only
        // the deletion takes effect.
        val updated = existing?.copy(isDeleted = true) 
            ?: LiveCategoryCustomizationEntity(
                accountId = accountId,
                serverIdentityKey = serverKey,
                categoryId = categoryId,
                customOrder = Int.MAX_VALUE,
                isHidden = false,
                customName = null,
                isDeleted = true
            )
        
        // Only the category list is invalidated; streams of the deleted category stay in
        // cachedLive.
        liveCustomizationDao.insertCategoryCustomizations(listOf(updated))

        // Update In-Memory Cache
        cacheMutex.withLock {
            // The next loadXtreamLiveCategories call reads the database again and applies the new
            // row.
            cachedLiveCategories = null // Invalidate
        }

    }

    /**
     * The row is keyed by stream and category, so the same stream stays visible in any other
     * category it belongs to.
     */
    suspend fun deleteStreamLocally(accountId: Long, streamId: String, categoryId: String) {
        val account = accountRepository.getById(accountId)
        val serverKey = getServerIdentityKey(account)

        // Update Room Persistent Storage
        val existing = liveCustomizationDao.getStreamCustomization(accountId, serverKey, streamId, categoryId)
        // An existing row keeps its name, URL, logo, order and hidden flag; only isDeleted
        // changes.
        val updated = existing?.copy(isDeleted = true)
            ?: LiveStreamCustomizationEntity(
                accountId = accountId,
                serverIdentityKey = serverKey,
                streamId = streamId,
                categoryId = categoryId,
                customOrder = Int.MAX_VALUE,
                isHidden = false,
                customName = null,
                isDeleted = true
            )
        
        // Written before the cache is dropped, so a reload after this point already sees the
        // deletion.
        liveCustomizationDao.insertStreamCustomizations(listOf(updated))

        // Update In-Memory Cache
        cacheMutex.withLock {
            cachedLive = null // Invalidate
            // The full channel list and this category's list are dropped; lists cached for other
            // categories stay.
            cachedLiveByCategory.remove(categoryId) // Invalidate category
        }
    }

    /**
     * Rename of a live category; an existing row keeps its other values, a new row goes last with
     * Int.MAX_VALUE.
     */
    suspend fun editCategory(accountId: Long, categoryId: String, newName: String) {
        val account = accountRepository.getById(accountId)
        val serverKey = getServerIdentityKey(account)

        // Update Room Persistent Storage
        val existing = liveCustomizationDao.getCategoryCustomization(accountId, serverKey, categoryId)
        // Only customName changes on an existing row, so a hidden or deleted category stays so.
        val updated = existing?.copy(customName = newName)
            ?: LiveCategoryCustomizationEntity(
                accountId = accountId,
                serverIdentityKey = serverKey,
                categoryId = categoryId,
                customOrder = Int.MAX_VALUE,
                isHidden = false,
                customName = newName
            )
        
        liveCustomizationDao.insertCategoryCustomizations(listOf(updated))

        // Update In-Memory Cache
        cacheMutex.withLock {
            cachedLiveCategories = null // Invalidate
        }

    }

    /**
     * Stores the name, URL and logo for one stream in one category; loadCachedLive and
     * loadCachedLiveByCategory substitute them when their values are non-null.
     */
    suspend fun editStream(
        accountId: Long,
        streamId: String,
        categoryId: String,
        newName: String?,
        newUrl: String?,
        newLogo: String?
    ) {
        val account = accountRepository.getById(accountId)
        val serverKey = getServerIdentityKey(account)
        // Looked up by stream and category, so each category the stream appears in has its own
        // overrides.
        val existing = liveCustomizationDao.getStreamCustomization(
            accountId,
            serverKey,
            streamId,
            categoryId
        )
        
        // An existing row keeps its order and hidden flag, and only name, URL and logo are
        // replaced; a null argument clears that custom value rather than keeping the old one.
        val updatedEntity = existing?.copy(
            customName = newName,
            streamUrl = newUrl,
            logoUrl = newLogo
        ) ?: LiveStreamCustomizationEntity(
            accountId = accountId,
            serverIdentityKey = serverKey,
            streamId = streamId,
            categoryId = categoryId,
            customOrder = Int.MAX_VALUE,
            isHidden = false,
            customName = newName,
            streamUrl = newUrl,
            logoUrl = newLogo
        )
        // The row is written before the caches are dropped, so the next load sees it.
        liveCustomizationDao.insertStreamCustomizations(listOf(updatedEntity))
        
        // Clear cache to force refresh
        cacheMutex.withLock { 
            cachedLive = null
            cachedLiveByCategory.remove(categoryId)
        }
    }

    /**
     * These return the last stored count, -1 until a global load or a setter sets it, and read the
     * fields without cacheMutex.
     */
    fun getCachedTotalLiveCount(): Int = totalLiveCount
    fun getCachedTotalMovieCount(): Int = totalMovieCount
    fun getCachedTotalSeriesCount(): Int = totalSeriesCount

    /** Fetches and stores the series categories and all series of the active account, which sets the cached total. */
    suspend fun fetchAndCacheAllSeriesCount() {
        // Without an active account nothing is loaded.
        val account = accountRepository.getActiveAccount() ?: return
        // Series categories are loaded first because getGlobalSeries writes cachedSeriesCategories
        // to Room together with the series.
        loadXtreamSeriesCategories(account.serverUrl ?: "", account.username ?: "", account.password ?: "")
        // Called for its side effect: getGlobalSeries sets totalSeriesCount; the list it returns
        // is discarded. A null server URL stops any network request.
        getGlobalSeries(account.serverUrl, account.username, account.password, true)
    }

    /** The series of one category of the active account. */
    suspend fun getSeriesByCategory(categoryId: String): List<MediaItemModel> {
        // Uses the active account's stored credentials; without an active account the result is
        // empty.
        val account = accountRepository.getActiveAccount() ?: return emptyList()
        // Network is allowed, so an empty database falls through to the server for this category.
        return loadCachedSeriesByCategory(account.serverUrl, account.username, account.password, categoryId, true)
    }

    /**
     * The movie categories of an account (the one content type asked for); the movies are loaded and stored with
     * them, which sets the cached total and lets a category's movies come from the cache.
     */
    suspend fun getCategories(serverUrl: String, username: String, password: String, contentType: String): List<CategoryItemModel> =
        loadXtreamMovieCategories(serverUrl, username, password, true, false)
            .also { getGlobalMovies(serverUrl, username, password, true, false) }

    /** Loads and stores the movies of every category, so that search finds them without the network. */
    suspend fun ensureAllMoviesLoaded(serverUrl: String, username: String, password: String, categoryIds: List<String>) {
        // Categories are loaded one after another; each may reach the network, and a failed
        // category yields an empty list while the loop goes on.
        categoryIds.forEach { loadCachedMovies(serverUrl, username, password, it) }
    }

    /** Stored movies whose title holds [query]: of one category, or of all with a null [categoryId]. */
    suspend fun searchCachedMovies(serverUrl: String, username: String, password: String, categoryId: String?, query: String): List<MediaItemModel> =
        (if (categoryId == null) getGlobalMovies(serverUrl, username, password, false, false)
        else loadCachedMovies(serverUrl, username, password, categoryId, allowNetwork = false))
            .filter { it.title.contains(query.trim(), ignoreCase = true) }

    /**
     * Raw category ids mapped to their hidden flag, including rows that are soft-deleted and local
     * categories; categories without a row are absent.
     */
    suspend fun getCategoryHiddenMap(accountId: Long): Map<String, Boolean> = withContext(Dispatchers.IO) {
        val account = accountRepository.getById(accountId)
        val serverKey = getServerIdentityKey(account)
        // associate keeps the last row for a repeated category id.
        liveCustomizationDao.getLiveCategoryCustomizations(accountId, serverKey).associate {
            it.categoryId to it.isHidden
        }
    }

    /**
     * Prefers counts from memory, which cost no queries, but only when every list is loaded for
     * this key; otherwise it counts rows in Room for the active account.
     */
    suspend fun getCurrentDataStats(
        serverUrl: String,
        username: String,
        password: String
    ): LocalDataStats = cacheMutex.withLock {
        // Without an active account, the default LocalDataStats() is returned.
        val account = accountRepository.getActiveAccount() ?: return@withLock LocalDataStats()
        // isRamCacheValid does not lock itself; it is called here while cacheMutex is held.
        if (!isRamCacheValid(serverUrl, username, password)) {
            return@withLock getLocalDataStats(account.id)
        }

        // Category counts are list sizes; item counts come from the totals, with -1 shown as 0.
        return@withLock LocalDataStats(
            liveCats = cachedLiveCategories?.size ?: 0,
            liveStreams = totalLiveCount.coerceAtLeast(0),
            movieCats = cachedMovieCategories?.size ?: 0,
            movies = totalMovieCount.coerceAtLeast(0),
            seriesCats = cachedSeriesCategories?.size ?: 0,
            series = totalSeriesCount.coerceAtLeast(0)
        )
    }

    /**
     * All movies of the active account, from memory, else from Room, else from the server, where
     * the fresh list then replaces the stored movies and fills the per-category map.
     */
    suspend fun getGlobalMovies(
        serverUrl: String?,
        username: String?,
        password: String?,
        allowNetwork: Boolean,
        forceRefresh: Boolean = false
    ): List<MediaItemModel> = withContext(Dispatchers.IO) {
        // The key is built before ensureCacheKey so every later check compares against the
        // credentials of this request.
        val key = buildCacheKey(serverUrl, username, password)
        // May wipe memory on an account switch, or block this key if it is not the active account.
        ensureCacheKey(serverUrl, username, password)
        val account = accountRepository.getActiveAccount() ?: return@withContext emptyList()

        // forceRefresh skips both memory and database and goes straight to the network.
        if (!forceRefresh) {
            cacheMutex.withLock {
                val cached = cachedAllMovies
                if (cached != null && isRequestValid(key)) {
                    return@withContext cached
                }
            }
        }

        // Only one full movie load runs at a time; a second caller waits here and then reads the
        // database that the first one filled.
        movieMutex.withLock {
            if (!forceRefresh) {
                // The cached list is read again under the lock, but loading always continues
                cacheMutex.withLock {
                    if (isRequestValid(key)) cachedAllMovies
                }

                // Non-empty stored movies end the load without any network request, even when
                // allowNetwork is true; only forceRefresh or an empty table reaches the server.
                val localEntities = vodDao.getMovieStreams(account.id)
                // An empty table means nothing was stored yet, so the load goes on to the network.
                if (localEntities.isNotEmpty()) {
                    val localMovies = localEntities.map {
                        MediaItemModel(
                            it.id,
                            it.title,
                            it.streamUrl,
                            it.logo,
                            it.categoryId,
                            "movie",
                            it.added,
                            ""
                        )
                    }.distinctBy { it.id }

                    // The database list is kept in memory only while this request's key is
                    // current.
                    cacheMutex.withLock {
                        if (isRequestValid(key)) {
                            cachedAllMovies = localMovies
                            totalMovieCount = localMovies.size
                            // Movies with a blank category id stay only in the full list; this
                            // path adds to the per-category map without clearing it first.
                            localMovies.groupBy { it.categoryId?.trim().orEmpty() }
                                .forEach { (categoryId, items) ->
                                    if (categoryId.isNotEmpty()) {
                                        cachedMoviesByCategory[categoryId] = items
                                    }
                                }
                        }
                    }
                    return@withContext localMovies
                }
            }

            // Without network permission or URL, or when every server fails, the result is empty
            // and the cache below is left as it is.
            val remoteItems: List<MediaItemModel> = if (allowNetwork && serverUrl != null) {
                try {
                    withFailover(serverUrl) { loadRemoteGlobalMovies(it, username, password) }
                } catch (e: Exception) {
                    emptyList()
                }
            } else {
                emptyList()
            }

            // Writes and reads the cache under one lock, so the returned list and the stored list
            // match.
            cacheMutex.withLock {
                // An empty server answer changes nothing, neither in Room nor in memory.
                if (remoteItems.isNotEmpty()) {
                    // The categories stored with the movies are whichever movie categories are in
                    // memory now; loading categories first, as getCategories does, gives them a
                    // full set.
                    val categoryEntities = cachedMovieCategories?.map {
                        MovieCategoryEntity(it.id, account.id, it.name)
                    } ?: emptyList()
                    val streamEntities = remoteItems.map {
                        MovieStreamEntity(
                            it.id,
                            account.id,
                            it.title,
                            it.streamUrl,
                            it.logo,
                            it.categoryId ?: "",
                            it.added
                        )
                    }
                    // Room is written for the account read at the start, before the key check, so
                    // the stored copy is updated even when memory is not.
                    vodDao.replaceMovies(account.id, categoryEntities, streamEntities)

                    // Fresh data replaces the per-category map entirely, so no category keeps a
                    // list from an older load.
                    if (isRequestValid(key)) {
                        cachedAllMovies = remoteItems
                        totalMovieCount = remoteItems.size
                        // Clearing first removes categories that no longer exist on the server.
                        cachedMoviesByCategory.clear()
                        remoteItems.groupBy { it.categoryId?.trim().orEmpty() }
                            .forEach { (categoryId, items) ->
                                if (categoryId.isNotEmpty()) {
                                    cachedMoviesByCategory[categoryId] = items
                                }
                            }
                    }
                }
                (if (isRequestValid(key)) cachedAllMovies else null) ?: emptyList()
            }
        }
    }

    /**
     * Returns all series of the active account: from the in-memory cache, else from the
     * local database, else (when allowed) from the server, which is then stored locally.
     */
    suspend fun getGlobalSeries(
        serverUrl: String?,
        username: String?,
        password: String?,
        allowNetwork: Boolean,
        forceRefresh: Boolean = false
    ): List<MediaItemModel> =
        withContext(Dispatchers.Default) {
            // Same flow as getGlobalMovies under seriesMutex, but on Dispatchers.Default; the key
            // is built before ensureCacheKey so later checks compare against this request.
            val requestKey = buildCacheKey(serverUrl, username, password)
            // Ensure cache is for correct account
            ensureCacheKey(serverUrl, username, password)

            // Without an active account the result is empty and nothing is cached.
            val activeAccount = accountRepository.getActiveAccount() ?: return@withContext emptyList()

            // forceRefresh skips memory and database and goes straight to the network.
            if (!forceRefresh) {
                cacheMutex.withLock {
                    cachedSeries?.let {
                        if (isRequestValid(requestKey)) return@withContext it
                    }
                }
            }

            // One full series load at a time; a waiting caller then reads the rows the first one
            // stored.
            seriesMutex.withLock {
                if (!forceRefresh) {
                    // Re-reads the cache under the series lock; the value is not used
                    cacheMutex.withLock {
                        if (isRequestValid(requestKey)) cachedSeries else null
                    }

                    // Stored series end the load without any network request; only an empty table
                    // or forceRefresh reaches the server.
                    val localSeries = vodDao.getSeries(activeAccount.id)
                    if (localSeries.isNotEmpty()) {
                        val uniqueSeries = localSeries.map {
                            MediaItemModel(
                                it.id,
                                it.name,
                                "",
                                it.cover,
                                it.categoryId,
                                "series",
                                it.added,
                                ""
                            )
                        }.distinctBy { it.id }

                        // Database results fill memory only while the key is current, grouped by
                        // trimmed category id; blank ids stay only in the full list.
                        cacheMutex.withLock {
                            if (isRequestValid(requestKey)) {
                                cachedSeries = uniqueSeries
                                totalSeriesCount = uniqueSeries.size
                                uniqueSeries.groupBy { item -> item.categoryId?.trim().orEmpty() }
                                    .forEach { (cat, items) ->
                                        if (cat.isNotEmpty()) {
                                            cachedSeriesByCategory[cat] = items
                                        }
                                    }
                            }
                        }
                        return@withContext uniqueSeries
                    }
                }

                // Network failures, missing permission or a null URL all give an empty list, which
                // leaves Room and memory unchanged.
                val remoteItems =
                    if (allowNetwork && serverUrl != null) {
                        try {
                            withFailover(serverUrl) { url -> loadGlobalSeriesRemoteItems(username, password, url) }
                        } catch (e: Exception) {
                            emptyList()
                        }
                    } else {
                        emptyList()
                    }

                // Room and memory are updated under one lock so the returned list matches what was
                // stored.
                cacheMutex.withLock {
                    if (remoteItems.isNotEmpty()) {
                        // Persist the fresh list together with the known series categories
                        val categoryEntities = cachedSeriesCategories?.map {
                            SeriesCategoryEntity(it.id, activeAccount.id, it.name)
                        } ?: emptyList()
                        val seriesEntities = remoteItems.map {
                            SeriesEntity(it.id, activeAccount.id, it.title, it.logo, it.categoryId ?: "", it.added)
                        }
                        // Uses the account captured at the start; Room is written whether or not
                        // the key is still valid.
                        vodDao.replaceSeriesData(activeAccount.id, categoryEntities, seriesEntities)

                        // Fresh data replaces the per-category map, so categories the server
                        // dropped do not keep old entries.
                        if (isRequestValid(requestKey)) {
                            cachedSeries = remoteItems
                            totalSeriesCount = remoteItems.size
                            cachedSeriesByCategory.clear()
                            remoteItems.groupBy { item -> item.categoryId?.trim().orEmpty() }
                                .forEach { (cat, items) ->
                                    if (cat.isNotEmpty()) {
                                        cachedSeriesByCategory[cat] = items
                                    }
                                }
                        }
                    }
                    (if (isRequestValid(requestKey)) cachedSeries else null) ?: emptyList()
                }
            }
        }

    // ── Cache validation ─────────────────────────────────────────────────────
    fun isRamCacheValid(serverUrl: String, username: String, password: String): Boolean {
        val currentKey = buildCacheKey(serverUrl, username, password)
        // All six lists must be loaded for the current key; per-category maps and totals are not
        // checked. It reads without a lock, so callers that need a stable answer hold cacheMutex.
        return currentCacheKey == currentKey &&
            cachedLiveCategories != null && cachedLive != null &&
            cachedMovieCategories != null && cachedAllMovies != null &&
            cachedSeriesCategories != null && cachedSeries != null
    }

    // ── Local data diagnostics ───────────────────────────────────────────────
    suspend fun getLocalDataStats(accountId: Long): LocalDataStats = withContext(Dispatchers.IO) {
        // Arguments in constructor order: live categories, channels, movie categories, movies,
        // series categories, series, matching the named fields in getCurrentDataStats.
        LocalDataStats(
            liveDao.countCategoriesForAccount(accountId),
            liveDao.countChannelsForAccount(accountId),
            vodDao.countMovieCategoriesForAccount(accountId),
            vodDao.countMoviesForAccount(accountId),
            vodDao.countSeriesCategoriesForAccount(accountId),
            vodDao.countSeriesForAccount(accountId)
        )
    }

    /** The cached counts of the current account. */
    suspend fun getSyncStats(): LocalDataStats =
        accountRepository.getActiveAccount()?.let { getLocalDataStats(it.id) } ?: LocalDataStats()

    /** Progress of the last cache clear (0 to 1); [clearCache] reports it. */
    val syncProgress = MutableStateFlow(1f)

    /** True while the current account has nothing cached yet, so its content is fetched in full first. */
    val isInitialSyncNeeded: Flow<Boolean> = accountRepository.getCurrentAccountFlow().map { !hasAnyLocalContent() }

    // ── EPG ──────────────────────────────────────────────────────────────────
    suspend fun getShortEpg(serverUrl: String, username: String, password: String, streamId: String): List<EpgItemModel> = withContext(Dispatchers.IO) {
        // Uses the given URL directly, without failover, and any failure gives an empty list.
        try {
            // Reuses the cached client when the URL matches after trimming.
            val api = getApiService(serverUrl)
            val response = api.getShortEpg(username, password, streamId)
            // A response without listings also gives an empty list.
            response.epgListings?.map {
                // Title and description are Base64-decoded; an empty or missing title shows "No
                // Title", and times are formatted as HH:mm.
                EpgItemModel(
                    title = decodeBase64(it.title) ?: "No Title",
                    start = formatTimestamp(it.startTimestamp),
                    end = formatTimestamp(it.stopTimestamp),
                    description = decodeBase64(it.description)
                )
            } ?: emptyList()
        } catch (_: Exception) {
            emptyList()
        }
    }

    // ── Series posters ───────────────────────────────────────────────────────
    suspend fun getSeriesPostersFromDb(ids: List<String>): Map<String, String> = withContext(Dispatchers.IO) {
        // An empty list needs no query.
        if (ids.isEmpty()) return@withContext emptyMap()
        // Ids without a stored poster are absent from the map, and a stored null poster becomes an
        // empty string.
        vodDao.getSeriesPostersByIds(ids).associate { it.seriesId to it.posterUrl.orEmpty() }
    }

    // ── Hidden maps ──────────────────────────────────────────────────────────
    suspend fun getStreamHiddenMap(accountId: Long, categoryId: String): Map<String, Boolean> = withContext(Dispatchers.IO) {
        // Per category, stream id mapped to its hidden flag; soft-deleted rows are included.
        val account = accountRepository.getById(accountId)
        val identityKey = getServerIdentityKey(account)
        // Streams without a row are absent; associate keeps the last row for a repeated stream id.
        liveCustomizationDao.getLiveStreamCustomizations(accountId, identityKey, categoryId).associate { it.streamId to it.isHidden }
    }

    /**
     * Same for VOD categories of one content type, "movie" or "series", with raw category ids as
     * keys.
     */
    suspend fun getVodCategoryHiddenMap(accountId: Long, contentType: String): Map<String, Boolean> = withContext(Dispatchers.IO) {
        val account = accountRepository.getById(accountId)
        val identityKey = getServerIdentityKey(account)
        vodCustomizationDao.getVodCategoryCustomizations(accountId, identityKey, contentType).associate { it.categoryId to it.isHidden }
    }

    /**
     * Looks only at category counts: an account with stored categories counts as having content
     * even with no streams. isInitialSyncNeeded uses it for each account change.
     */
    suspend fun hasAnyLocalContent(): Boolean = withContext(Dispatchers.IO) {
        // No active account counts as having no content.
        val activeAccount = accountRepository.getActiveAccount() ?: return@withContext false
        // Each call runs six count queries.
        val stats = getLocalDataStats(activeAccount.id)
        (stats.liveCats + stats.movieCats + stats.seriesCats) > 0
    }

    // Loads cached live content while holding liveMutex, so that only one load runs at a time.
    suspend fun loadCachedLive(
        serverUrl: String?,
        username: String?,
        password: String?,
        allowNetwork: Boolean,
        forceRefresh: Boolean = false,
    ): List<MediaItemModel> = liveMutex.withLock {
        // liveMutex is taken before switching to the IO dispatcher, so callers queue for the lock
        // first; the arguments are passed in the body's own order.
        withContext(Dispatchers.IO) { loadCachedLiveBody(serverUrl, username, password, forceRefresh, allowNetwork) }
    }

    /**
     * Memory, then database, then network for the full channel list; the result always has stream
     * customizations applied when the request matches the active account.
     */
    private suspend fun loadCachedLiveBody(
        serverUrl: String?, 
        username: String?, 
        password: String?,
        forceRefresh: Boolean,
        allowNetwork: Boolean
    ): List<MediaItemModel> {
        // Built before ensureCacheKey so later checks compare against this request.
        val requestKey = buildCacheKey(serverUrl, username, password)
        // On an account switch memory is wiped here, before any read below.
        ensureCacheKey(serverUrl, username, password)
        
        // Without an active account the result is empty.
        val active = accountRepository.getActiveAccount() ?: return emptyList()
        
        // 0. Try the memory cache, then Room, ONLY if not forcing refresh
        if (!forceRefresh) {
            // The memory check and the customization run under cacheMutex;
            // applyStreamCustomizations does not take that lock.
            cacheMutex.withLock {
                // The memory hit uses the active account's identity key, not one built from the
                // request arguments.
                if (cachedLive != null && isRequestValid(requestKey)) return applyStreamCustomizations(active.id, getServerIdentityKey(active), null, cachedLive!!, false)
            }
            // Runs outside cacheMutex; stored rows end the load without network.
            val dbStreams = liveDao.getStreamsForAccount(active.id)
            if (dbStreams.isNotEmpty()) {
                // The category name comes from the stored row, as set when the streams were
                // fetched.
                val items = dbStreams.map { MediaItemModel(it.id, it.title, it.streamUrl, it.logo, it.categoryId, "live", it.added, it.categoryName) }.distinctBy { it.id }
                // Only the full list and the total are set; the per-category map is not cleared on
                // this path.
                cacheMutex.withLock {
                    if (isRequestValid(requestKey)) {
                        cachedLive = items
                        totalLiveCount = items.size
                    }
                }
                // Database hits are returned customized without a network request, even when
                // allowNetwork is true.
                return applyStreamCustomizations(active.id, getServerIdentityKey(active), null, items, false)
            }
        }
        
        // 1. Network fetch, outside the cache mutex
        val freshLive = if (allowNetwork && serverUrl != null) {
            // Failover may run the full fetch on several servers, and a total failure gives an
            // empty list.
            try {
                withFailover(serverUrl) { baseUrl ->
                    loadCachedLiveRemoteItems(username, password, baseUrl)
                }
            } catch (_: Exception) {
                emptyList()
            }
        } else {
            emptyList()
        }
        
        // Writing Room and reading the final list under one lock keeps the stored rows, the memory
        // list and the return value consistent.
        cacheMutex.withLock {
            // Only a non-empty answer replaces stored data; an empty one leaves Room alone.
            if (freshLive.isNotEmpty()) {
                // The categories written are the ones in memory now, with their counts; loading
                // live categories first gives both these rows and the stream category names.
                val categories = cachedLiveCategories?.map { 
                    LiveCategoryEntity(it.id, active.id, it.name, it.count)
                }.orEmpty()
                val serializedStreams = freshLive.map { 
                    LiveStreamEntity(it.id, active.id, it.title, it.streamUrl, it.logo, it.categoryId ?: "", it.categoryName ?: "", it.added)
                }
                // Runs before the key check, so Room is updated for the captured account even when
                // memory is not.
                liveDao.replaceLiveData(active.id, categories, serializedStreams)
                // Memory is updated only for a request whose key is still current.
                if (isRequestValid(requestKey)) {
                    cachedLive = freshLive
                    totalLiveCount = freshLive.size
                    // Per-category lists may hold older data, so they are all dropped and rebuilt
                    // on demand from Room.
                    cachedLiveByCategory.clear()
                }
            } else if (forceRefresh || !isRequestValid(requestKey)) {
                // Leave the current cache untouched
            } else {
                // Reached when a non-forced load found nothing earlier and the network gave
                // nothing; reads Room again, which only finds rows stored since the first read.
                val dbStreams = liveDao.getStreamsForAccount(active.id)
                if (dbStreams.isNotEmpty()) {
                    val items = dbStreams.map { MediaItemModel(it.id, it.title, it.streamUrl, it.logo, it.categoryId, "live", it.added, it.categoryName) }.distinctBy { it.id }
                    cachedLive = items
                    totalLiveCount = items.size
                }
            }
            
            // A request whose key is no longer current gets an empty list, not another account's
            // data.
            val finalLive = if (isRequestValid(requestKey)) (cachedLive ?: emptyList()) else emptyList()
            // Without a URL, or when URL or username differ from the active account, the list is
            // returned without customizations.
            if (serverUrl == null || !isAccountMatching(active, serverUrl, username)) return finalLive
            // The identity key uses the request's URL and username with the active account's
            // password.
            return applyStreamCustomizations(active.id, getServerIdentityKey(serverUrl, username, active.password), null, finalLive, false)
        }
    }

    /**
     * Loads the live streams of one category from the memory cache, falling back to the database,
     * the cached live list and the network, and then applies the stream customizations.
     */
    suspend fun loadCachedLiveByCategory(
        serverUrl: String?,
        username: String?,
        password: String?,
        categoryId: String,
        allowNetwork: Boolean,
        includeHidden: Boolean = false
    ): List<MediaItemModel> = withContext(Dispatchers.IO) {
        // Built before ensureCacheKey, as in the other loaders.
        val requestKey = buildCacheKey(serverUrl, username, password)
        // May wipe memory on an account switch.
        ensureCacheKey(serverUrl, username, password)
        // Without an active account the result is empty.
        val account = accountRepository.getActiveAccount() ?: return@withContext emptyList()
        // The trimmed id is used for every lookup and as the map key, so " 5" and "5" share one
        // cache entry.
        val normalizedCategoryId = categoryId.trim()
        // Per-category memory is used only while this request's key is current.
        val memory = cacheMutex.withLock {
            if (isRequestValid(requestKey)) cachedLiveByCategory[normalizedCategoryId] else null
        }
        // Lookup order: memory map, Room rows of the category, the cached full list, then the
        // network for that category only.
        val rawItems = if (memory != null) {
            memory
        } else {
            // Stored rows keep their stored category name; duplicates by id keep the first.
            val dbItems = liveDao.getAll(account.id, normalizedCategoryId)
                .map {
                    MediaItemModel(
                        it.id,
                        it.title,
                        it.streamUrl,
                        it.logo,
                        it.categoryId,
                        "live",
                        it.added,
                        it.categoryName
                    )
                }
                .distinctBy { it.id }
            // Rows from Room end the lookup without network.
            val loaded = if (dbItems.isNotEmpty()) {
                dbItems
            } else {
                // Filters the full channel list by trimmed category id when Room has no rows for
                // the category.
                val cached = cacheMutex.withLock {
                    if (isRequestValid(requestKey)) {
                        cachedLive?.filter { it.categoryId?.trim() == normalizedCategoryId }
                    } else {
                        null
                    }
                }
                // An empty filter result counts as a miss and goes on to the network.
                if (!cached.isNullOrEmpty()) {
                    cached.distinctBy { it.id }
                } else if (allowNetwork && serverUrl != null) {
                    // A failed request on every server gives an empty list, which is then cached
                    // like any other result.
                    val remote = try {
                        withFailover(serverUrl) { baseUrl -> loadRemoteLiveItems(baseUrl, username, password, normalizedCategoryId) }
                    } catch (e: Exception) {
                        emptyList()
                    }
                    // Even an empty network result is a non-null list, so it is put in the
                    // per-category map below and later calls return it from memory until the
                    // category is invalidated.
                    remote.distinctBy { it.id }.also { items ->
                        if (items.isNotEmpty()) {
                            // Upserts only this category's streams, leaving other stored streams
                            // as they are.
                            liveDao.upsertAll(
                                items.map {
                                    LiveStreamEntity(
                                        it.id,
                                        account.id,
                                        it.title,
                                        it.streamUrl,
                                        it.logo,
                                        it.categoryId ?: "",
                                        it.categoryName ?: "",
                                        it.added
                                    )
                                }
                            )
                        }
                    }
                } else {
                    // Nothing found and no network allowed: leave the category uncached.
                    null
                }
            }
            // A null result (no data, no network) is not cached, so the next call tries again;
            // otherwise the list is stored for this key.
            loaded?.also { items ->
                cacheMutex.withLock {
                    if (isRequestValid(requestKey)) cachedLiveByCategory[normalizedCategoryId] = items
                }
            } ?: emptyList()
        }
        // A null URL returns the list without customizations.
        val safeServerUrl = serverUrl ?: return@withContext rawItems
        val safeUsername = username ?: return@withContext rawItems
        // Customizations apply only when URL and username match the active account.
        if (!isAccountMatching(account, safeServerUrl, safeUsername)) return@withContext rawItems
        // Identity from the request's URL and username with the active account's password, as in
        // loadCachedLiveBody.
        val identityKey = getServerIdentityKey(safeServerUrl, safeUsername, account.password)
        // With a category id, only that category's stream rows are loaded and no category ordering
        // applies.
        applyStreamCustomizations(
            account.id,
            identityKey,
            normalizedCategoryId,
            rawItems,
            includeHidden
        )
    }

    /**
     * Load movies for [categoryId], checking the Room cache first.
     *
     * Priority: in-memory cache → Room DB → server fallback (only [allowNetwork = true]).
     */
    suspend fun loadCachedMovies(
        serverUrl: String,
        username: String,
        password: String,
        categoryId: String,
        forceRefresh: Boolean = false,
        allowNetwork: Boolean = true
    ): List<MediaItemModel> = withContext(Dispatchers.IO) {

        // The key is built before ensureCacheKey so later checks compare against this request.
        val key = buildCacheKey(serverUrl, username, password)

        // May wipe memory on an account switch.
        ensureCacheKey(serverUrl, username, password)

        // Without an active account the result is empty.
        val account = accountRepository.getActiveAccount() ?: return@withContext emptyList()
        // Trimmed once and used for every lookup and as the map key.
        val norm    = categoryId.trim()


        // forceRefresh skips memory and Room and asks the server directly.
        if (!forceRefresh) {
            // The in-memory cache is only read and written while the request's cache key is still current.
            cacheMutex.withLock {
                // A memory hit returns at once.
                if (isRequestValid(key)) cachedMoviesByCategory[norm]?.let { return@withContext it }
            }

            // Room rows of this category are returned without any network request.
            val fromDb = vodDao.getMoviesByCategory(account.id, norm)
            // An empty result counts as a miss.
            if (fromDb.isNotEmpty()) {
                val items = fromDb.map {
                    MediaItemModel(it.id, it.title, it.streamUrl, it.logo, it.categoryId, "movie", it.added, "")
                }.distinctBy { it.id }
                // The database list is cached for this category only while the key is current.
                cacheMutex.withLock { if (isRequestValid(key)) cachedMoviesByCategory[norm] = items }
                return@withContext items
            }
        }


        // Offline callers such as searchCachedMovies get an empty list instead of a request.
        if (!allowNetwork) return@withContext emptyList()

        // Failover may try several servers; a total failure gives an empty list.
        val items = (try {
            withFailover(serverUrl) { loadCachedMoviesItems(it, username, password, norm) }
        } catch (e: Exception) {
            emptyList<MediaItemModel>()
        }).distinctBy { it.id }

        // An empty result is neither stored nor cached, so the next call asks again.
        if (items.isEmpty()) return@withContext items

        // Inserts only this category's movies; the rest of the stored movies stays.
        vodDao.insertAll(items.map {
            MovieStreamEntity(it.id, account.id, it.title, it.streamUrl, it.logo, it.categoryId.orEmpty(), it.added)
        })

        // Memory is updated only for a request whose key is still current.
        cacheMutex.withLock { if (isRequestValid(key)) cachedMoviesByCategory[norm] = items }
        items
    }

    /**
     * Same lookup order as loadCachedMovies, but there is no forceRefresh, and URL and credentials
     * may be null.
     */
    suspend fun loadCachedSeriesByCategory(
        serverUrl: String?,
        username: String?,
        password: String?,
        categoryId: String,
        allowNetwork: Boolean
    ): List<MediaItemModel> = withContext(Dispatchers.IO) {
        // Built before ensureCacheKey so later checks compare against this request.
        val requestKey = buildCacheKey(serverUrl, username, password)
        ensureCacheKey(serverUrl, username, password)

        val account = accountRepository.getActiveAccount() ?: return@withContext emptyList()
        val normalizedCategoryId = categoryId.trim()
        // A memory hit for this trimmed category id returns at once.
        cacheMutex.withLock {
            if (isRequestValid(requestKey)) {
                cachedSeriesByCategory[normalizedCategoryId]?.let { return@withContext it }
            }
        }

        // Stored series of the category end the lookup without network.
        val cached = vodDao.getSeriesByCategory(account.id, normalizedCategoryId)
        if (cached.isNotEmpty()) {
            val mapped = cached.map {
                MediaItemModel(
                    id = it.id,
                    title = it.name,
                    streamUrl = "",
                    logo = it.cover,
                    categoryId = it.categoryId,
                    type = "series",
                    added = it.added,
                    categoryName = ""
                )
            }.distinctBy { it.id }
            cacheMutex.withLock {
                if (isRequestValid(requestKey)) {
                    cachedSeriesByCategory[normalizedCategoryId] = mapped
                }
            }
            return@withContext mapped
        }
        // Offline callers get an empty list after a miss.
        if (!allowNetwork) return@withContext emptyList()

        // loadXtreamSeriesByCategory already turns every failure into an empty list; null
        // arguments become empty strings.
        val fetched = try {
            loadXtreamSeriesByCategory(
                serverUrl = serverUrl ?: "",
                username = username ?: "",
                password = password ?: "",
                categoryId = normalizedCategoryId
            )
        } catch (e: Exception) {
            emptyList()
        }
        // Duplicates by id keep the first.
        val distinctFetched = fetched.distinctBy { it.id }
        // An empty result is neither stored nor cached
        if (distinctFetched.isEmpty()) return@withContext distinctFetched
        // Inserts only this category's series, leaving other stored series as they are.
        vodDao.insertSeries(
            distinctFetched.map {
                SeriesEntity(
                    id = it.id,
                    accountId = account.id,
                    name = it.title,
                    cover = it.logo,
                    categoryId = it.categoryId.orEmpty(),
                    added = it.added
                )
            }
        )
        // Memory is updated only for a request whose key is still current.
        cacheMutex.withLock {
            if (isRequestValid(requestKey)) {
                cachedSeriesByCategory[normalizedCategoryId] = distinctFetched
            }
        }
        distinctFetched
    }

    /**
     * Poster of one series: memory, then seriesPosterDao, then one shared server request per
     * series. This method does not call ensureCacheKey, so its checks compare against whatever key
     * the last loader set.
     */
    suspend fun loadSeriesPoster(
        serverUrl: String,
        username: String,
        password: String,
        seriesId: String
    ): String? = withContext(Dispatchers.IO) {
        // Used only for the memory checks; the database reads and writes here do not depend on it.
        val requestKey = buildCacheKey(serverUrl, username, password)
        // A valid memory hit returns at once.
        cacheMutex.withLock {
            if (isRequestValid(requestKey)) {
                cachedSeriesPosters[seriesId]?.let { return@withContext it }
            }
        }
        // A blank stored poster counts as a miss.
        val cached = seriesPosterDao.getPoster(seriesId)?.posterUrl
        // A stored poster also fills memory when the key is current.
        if (!cached.isNullOrBlank()) {
            cacheMutex.withLock {
                if (isRequestValid(requestKey)) {
                    cachedSeriesPosters[seriesId] = cached
                }
            }
            return@withContext cached
        }

        // Concurrent callers share one in-flight request per series
        val existing = posterRequests[seriesId]
        // The request runs in its own IO scope, not the caller's, so cancelling one caller does
        // not cancel a request others may be awaiting.
        val deferred = existing ?: CoroutineScope(Dispatchers.IO).async {
            loadSeriesPosterRequest(serverUrl, username, password, seriesId)
        }.also { posterRequests[seriesId] = it }

        // The finally block removes the entry once this caller is done, so a later call starts a
        // new request unless the poster has been stored by then.
        try {
            // loadSeriesPosterRequest turns failures into null, so awaiting does not throw for a
            // failed request.
            val poster = deferred.await()
            // A null or blank poster is neither cached nor stored, so the next call asks again.
            if (!poster.isNullOrBlank()) {
                cacheMutex.withLock {
                    if (isRequestValid(requestKey)) {
                        cachedSeriesPosters[seriesId] = poster
                    }
                }
                // Stored in Room even when the key is no longer current; only memory is guarded.
                seriesPosterDao.insert(SeriesPosterEntity(seriesId = seriesId, posterUrl = poster))
            }
            poster
        } finally {
            // Runs whether await succeeded, failed or was cancelled.
            posterRequests.remove(seriesId)
        }
    }

    /**
     * Live categories: memory, then Room, then the server; customizations are applied to whatever
     * is returned. Categories fetched here are kept in memory only; they reach Room when
     * loadCachedLiveBody stores them with the streams.
     */
    suspend fun loadXtreamLiveCategories(
        serverUrl: String,
        username: String,
        password: String,
        allowNetwork: Boolean = true,
        includeHidden: Boolean = false,
        forceRefresh: Boolean = false,
    ): List<CategoryItemModel> = withContext(Dispatchers.IO) {
        // Built before ensureCacheKey so later checks compare against this request.
        val cacheKey = buildCacheKey(serverUrl, username, password)
        ensureCacheKey(serverUrl, username, password)
        val account = accountRepository.getActiveAccount() ?: return@withContext emptyList()
        // forceRefresh skips memory and Room.
        if (!forceRefresh) {
            cacheMutex.withLock {
                // A memory hit is customized under cacheMutex and returned.
                if (cachedLiveCategories != null && isRequestValid(cacheKey)) {
                    return@withContext applyCategoryCustomizations(
                        account.id,
                        getServerIdentityKey(account),
                        cachedLiveCategories!!,
                        includeHidden
                    )
                }
            }
            // Stored categories keep their stored counts.
            val dbCategories = liveDao.getCategories(account.id)
            if (dbCategories.isNotEmpty()) {
                // Duplicates by id keep the first.
                val fromDb = dbCategories
                    .map { CategoryItemModel(it.id, it.name, it.count) }
                    .distinctBy { it.id }
                cacheMutex.withLock {
                    if (isRequestValid(cacheKey)) {
                        cachedLiveCategories = fromDb
                    }
                }
                return@withContext applyCategoryCustomizations(
                    account.id,
                    getServerIdentityKey(account),
                    fromDb,
                    includeHidden
                )
            }
        }
        // Without network permission the fetch is skipped and the list is empty.
        val fetchedCategories: List<CategoryItemModel> = if (allowNetwork) {
            try {
                withFailover(serverUrl) { baseUrl: String ->
                    loadXtreamLiveCategoriesRemoteCats(baseUrl, username, password)
                }
            } catch (e: Exception) {
                emptyList()
            }
        } else {
            emptyList()
        }
        // Memory update and the final read are one step under the lock.
        cacheMutex.withLock {
            // A non-empty server list replaces memory when the key is still current.
            if (fetchedCategories.isNotEmpty() && isRequestValid(cacheKey)) {
                cachedLiveCategories = fetchedCategories
            } else if (!forceRefresh && isRequestValid(cacheKey)) {
                // After an empty or failed fetch, a non-forced load falls back to stored
                // categories, if any.
                val dbCategories = liveDao.getCategories(account.id)
                if (dbCategories.isNotEmpty()) {
                    cachedLiveCategories = dbCategories
                        .map { CategoryItemModel(it.id, it.name, it.count) }
                        .distinctBy { it.id }
                }
            }
            // A request whose key is no longer current gets an empty list, customized, which can
            // still hold local categories from the customization rows.
            return@withContext applyCategoryCustomizations(
                account.id,
                getServerIdentityKey(account),
                cachedLiveCategories.takeIf { isRequestValid(cacheKey) } ?: emptyList(),
                includeHidden
            )
        }
    }

    /**
     * Movie categories, same order as live categories but with VOD customizations for "movie".
     * Categories fetched here are kept in memory only; getGlobalMovies stores them in Room with
     * the movies.
     */
    suspend fun loadXtreamMovieCategories(
        serverUrl: String,
        username: String,
        password: String,
        allowNetwork: Boolean = true,
        forceRefresh: Boolean = false,
        includeHidden: Boolean = false
    ): List<CategoryItemModel> = withContext(Dispatchers.IO) {
        // Built before ensureCacheKey so later checks compare against this request.
        val key = buildCacheKey(serverUrl, username, password)
        ensureCacheKey(serverUrl, username, password)
        val account = accountRepository.getActiveAccount() ?: return@withContext emptyList()

        // Memory cache first, then the local database, then the network.
        if (!forceRefresh) {
            cacheMutex.withLock {
                if (cachedMovieCategories != null && isRequestValid(key)) {
                    return@withContext applyVodCategoryCustomizations(
                        account.id,
                        getServerIdentityKey(account),
                        "movie",
                        cachedMovieCategories!!,
                        includeHidden
                    )
                }
            }
            // Categories stored with the movies.
            val localCategories = vodDao.getCategories(account.id)
            if (localCategories.isNotEmpty()) {
                // Stored movie categories carry no count, so every count is 0.
                val rows = localCategories.map {
                    CategoryItemModel(
                        id = it.id,
                        name = it.name,
                        0
                    )
                }
                cacheMutex.withLock {
                    if (isRequestValid(key)) {
                        cachedMovieCategories = rows
                    }
                }
                return@withContext applyVodCategoryCustomizations(
                    account.id,
                    getServerIdentityKey(account),
                    "movie",
                    rows,
                    includeHidden
                )
            }
        }

        // Without network permission the fetch is skipped and the list is empty.
        val remoteCategories = if (allowNetwork) {
            try {
                withFailover(serverUrl) { url ->
                    loadXtreamMovieCategoriesRemoteCats(url, username, password)
                }
            } catch (e: Exception) {
                emptyList()
            }
        } else {
            emptyList()
        }
        // An empty or failed fetch leaves memory as it is, and the current memory list is
        // returned.
        cacheMutex.withLock {
            // Memory is replaced only with a non-empty list while the key is current.
            if (remoteCategories.isNotEmpty() && isRequestValid(key)) {
                cachedMovieCategories = remoteCategories
            }
            // A request whose key is no longer current gets an empty list.
            return@withContext applyVodCategoryCustomizations(
                account.id,
                getServerIdentityKey(account),
                "movie",
                if (isRequestValid(key)) {
                    cachedMovieCategories ?: emptyList()
                } else {
                    emptyList()
                },
                includeHidden
            )
        }
    }

    /**
     * Plot and other details of one movie; any failure on every server gives a model with every
     * field null.
     */
    suspend fun loadXtreamMovieInfo(
        serverUrl: String,
        username: String,
        password: String,
        movieId: String
    ): MovieInfoModel = withContext(Dispatchers.IO) {
        // Failover re-runs the request on other servers when the first one fails.
        try {
            withFailover(serverUrl) { url ->
                loadXtreamMovieInfoDetails(url, username, password, movieId)
            }
        } catch (e: Exception) {
            // The all-null model lets callers render a details screen without handling an
            // exception.
            MovieInfoModel(null, null, null, null, null, null)
        }
    }

    /**
     * Series of one category straight from the server, with failover; nothing is cached or stored
     * here.
     */
    suspend fun loadXtreamSeriesByCategory(
        serverUrl: String,
        username: String,
        password: String,
        categoryId: String
    ): List<MediaItemModel> = withContext(Dispatchers.IO) {
        // runCatching turns any failure, after every server has been tried, into an empty list.
        return@withContext runCatching {
            withFailover(serverUrl) { url ->
                loadXtreamSeriesByCategoryBody(
                    url,
                    username,
                    password,
                    categoryId
                )
            }
        }.getOrDefault(emptyList())
    }

    /**
     * Series categories, same flow as movie categories with contentType "series". Fetched
     * categories stay in memory; getGlobalSeries stores them in Room with the series.
     */
    suspend fun loadXtreamSeriesCategories(
        serverUrl: String,
        username: String,
        password: String,
        allowNetwork: Boolean = true,
        forceRefresh: Boolean = false,
        includeHidden: Boolean = false
    ): List<CategoryItemModel> = withContext(Dispatchers.IO) {
        // Built before ensureCacheKey so later checks compare against this request.
        val requestKey = buildCacheKey(serverUrl, username, password)
        ensureCacheKey(serverUrl, username, password)
        val account = accountRepository.getActiveAccount() ?: return@withContext emptyList()

        if (!forceRefresh) {
            cacheMutex.withLock {
                cachedSeriesCategories?.takeIf { isRequestValid(requestKey) }?.let {
                    return@withContext applyVodCategoryCustomizations(account.id, getServerIdentityKey(account), contentType = "series", categories = it, includeHidden = includeHidden)
                }
            }
            // Categories stored with the series.
            val cached: List<SeriesCategoryEntity> = vodDao.getSeriesCategories(account.id)
            if (cached.isNotEmpty()) {
                // Stored series categories carry no count, so every count is 0.
                val mapped = cached.map { CategoryItemModel(id = it.id, name = it.name, count = 0) }
                cacheMutex.withLock { if (isRequestValid(requestKey)) cachedSeriesCategories = mapped }
                return@withContext applyVodCategoryCustomizations(account.id, getServerIdentityKey(account), contentType = "series", categories = mapped, includeHidden = includeHidden)
            }
        }

        // Without network permission the fetch is skipped and the list is empty.
        val fetched = if (allowNetwork) {
            try {
                withFailover(serverUrl) { fetchRemoteSeriesCategories(it, username, password) }
            } catch (e: Exception) {
                emptyList()
            }
        } else {
            emptyList()
        }

        // An empty fetch leaves memory as it is and the current list is returned, or an empty list
        // when the key is no longer current.
        cacheMutex.withLock {
            // Memory is replaced only with a non-empty list while the key is current.
            if (fetched.isNotEmpty() && isRequestValid(requestKey)) cachedSeriesCategories = fetched
            applyVodCategoryCustomizations(
                account.id,
                getServerIdentityKey(account),
                contentType = "series",
                categories = if (isRequestValid(requestKey)) cachedSeriesCategories ?: emptyList() else emptyList(),
                includeHidden = includeHidden
            )
        }
    }

    /**
     * Info and episodes of one series; any failure on every server gives a model with null fields
     * and no episodes.
     */
    suspend fun loadXtreamSeriesDetails(
        serverUrl: String, username: String, password: String, seriesId: String
    ): SeriesDetailsModel = withContext(Dispatchers.IO) {
        // Failover retries on other servers when the first fails.
        try {
            withFailover(serverUrl) { fetchSeriesDetails(it, username, password, seriesId) }
        } catch (e: Exception) {
            // The empty model lets callers show the screen without handling an exception.
            SeriesDetailsModel(null, null, null, emptyList())
        }
    }

    /**
     * Deleting the row brings back the server name, visibility and order; a local category from
     * addLocalCategory exists only through its row, so it disappears.
     */
    suspend fun resetCategoryCustomization(accountId: Long, categoryId: String) {
        val account = accountRepository.getById(accountId)
        val serverIdentityKey = getServerIdentityKey(account)
        // Rows are matched by account, identity key and category id.
        liveCustomizationDao.deleteCategoryCustomization(accountId, serverIdentityKey, categoryId)
        cacheMutex.withLock { cachedLiveCategories = null }
    }

    /**
     * Same for one stream in one category; a local channel exists only through its row, so it
     * disappears.
     */
    suspend fun resetStreamCustomization(accountId: Long, streamId: String, categoryId: String) {
        val account = accountRepository.getById(accountId)
        val identityKey = getServerIdentityKey(account)
        // Other categories of the same stream keep their rows.
        liveCustomizationDao.deleteStreamCustomization(accountId, identityKey, streamId, categoryId)
        cacheMutex.withLock {
            cachedLive = null
            cachedLiveByCategory.remove(categoryId)
        }
    }

    // ===== Customizations batch save =====

    /**
     * Save all live customizations in one batch.
     * channelsMap: categoryId → list of stream IDs in display order.
     * streamHiddenMap & streamRenames: live stream → hidden state & custom name.
     * deletedStreams: stream+category pairs marked for deletion.
     * ALL streams get isDeleted explicitly set (true/false).
     */
    suspend fun saveAllLiveCustomizations(
        accountId: Long,
        categoryIds: List<String>,
        categoryHiddenMap: Map<String, Boolean>,
        categoryRenames: Map<String, String>,
        deletedCategories: Set<String>,
        channelsMap: Map<String, List<String>>,
        streamHiddenMap: Map<String, Boolean>,
        streamRenames: Map<String, String>,
        deletedStreams: Set<Pair<String, String>>
    ) = withContext(Dispatchers.IO) {
        // Category keys are raw ids here, unlike the type-prefixed keys of
        // saveAllVodCustomizations.
        val account = accountRepository.getById(accountId)
        val identityKey = getServerIdentityKey(account)

        // Existing rows are loaded once so values the arguments do not mention are carried over.
        val existingCategories = liveCustomizationDao.getLiveCategoryCustomizations(accountId, identityKey)
        val existingCategoryMap = existingCategories.associateBy { it.categoryId }
        // All stream rows of the account, keyed by stream and category below.
        val existingStreamsList = liveCustomizationDao.getAllLiveStreamCustomizations(accountId, identityKey)
        // Pair keys make a stream in two categories two separate rows.
        val existingStreamsMap = existingStreamsList.associateBy { Pair(it.streamId, it.categoryId) }

        // Example: categoryIds ["5", "2"] give orders 5 → 0 and 2 → 1. Argument values win over
        // stored ones; a deleted flag already stored stays set even when the id is not in
        // deletedCategories.
        val categoryEntities = categoryIds.mapIndexed { index, catId ->
            val existing = existingCategoryMap[catId]
            LiveCategoryCustomizationEntity(
                accountId = accountId, serverIdentityKey = identityKey, categoryId = catId,
                customOrder = index,
                isHidden = categoryHiddenMap[catId] ?: existing?.isHidden ?: false,
                customName = categoryRenames[catId] ?: existing?.customName,
                isDeleted = catId in deletedCategories || (existing?.isDeleted ?: false)
            )
        }

        // Only streams named in channelsMap are built. customOrder restarts at 0 in each
        // category, e.g. ["x","y"] gives x=0, y=1.
        val streamCustomizations = channelsMap.flatMap { (categoryId, streamIds) ->
            streamIds.mapIndexed { index, streamId ->
                val existing = existingStreamsMap[Pair(streamId, categoryId)]
                // Rows are keyed by stream and category, so a stream listed under two categories
                // gets two rows, each with its own customOrder. Hidden state and renames are
                // looked up by streamId alone, so they apply to every category that stream appears
                // in.
                LiveStreamCustomizationEntity(
                    accountId = accountId, serverIdentityKey = identityKey,
                    streamId = streamId, categoryId = categoryId,
                    customOrder = index,
                    isHidden = streamHiddenMap[streamId] ?: existing?.isHidden ?: false,
                    customName = streamRenames[streamId] ?: existing?.customName,
                    isDeleted = Pair(streamId, categoryId) in deletedStreams || (existing?.isDeleted ?: false),
                    streamUrl = existing?.streamUrl,
                    logoUrl = existing?.logoUrl
                )
            }
        }

        // Category and stream rows are handed over together in one call.
        liveCustomizationDao.replaceAllCustomizations(categoryEntities, streamCustomizations)

        // Every live cache is dropped, because order, names and visibility may have changed in any
        // category.
        cacheMutex.withLock {
            cachedLive = null; cachedLiveByCategory.clear(); cachedLiveCategories = null
        }
    }

    // ===== Batch VOD customization save =====

    suspend fun saveAllVodCustomizations(
        accountId: Long,
        movieCategoryIds: List<String>,
        seriesCategoryIds: List<String>,
        categoryHiddenMap: Map<String, Boolean>,
        categoryRenames: Map<String, String>,
        deletedCategories: Set<String>
    ) = withContext(Dispatchers.IO) {
        // One hidden, rename and delete map serves both types, told apart by the "movie_" and
        // "series_" key prefixes.
        val account = accountRepository.getById(accountId)
        val identityKey = getServerIdentityKey(account)

        // Save movie categories
        saveVodCustomType(accountId, identityKey, "movie", movieCategoryIds,
            categoryHiddenMap, categoryRenames, deletedCategories)

        // Save series categories
        saveVodCustomType(accountId, identityKey, "series", seriesCategoryIds,
            categoryHiddenMap, categoryRenames, deletedCategories)

        // Invalidate cached VOD categories so the next load recomputes them
        cacheMutex.withLock {
            // Both category lists are dropped so the next loads recompute them with the new rows.
            cachedMovieCategories = null
            cachedSeriesCategories = null
        }
    }

    // ───────── Ordering save methods ─────────

    suspend fun saveCategoryOrders(accountId: Long, categoryIds: List<String>) {
        // Positions start at 0; the new rows use the constructor's defaults for every field after
        // the order.
        val account = accountRepository.getById(accountId)
        val serverKey = getServerIdentityKey(account)
        // Each category takes its list position as its order; a stored row keeps its other values.
        val existing = liveCustomizationDao.getLiveCategoryCustomizations(accountId, serverKey).associateBy { it.categoryId }
        // Example: ["5", "2"] gives 5 → 0 and 2 → 1; stored rows keep name, hidden and deleted
        // flags.
        liveCustomizationDao.replaceCategoryCustomizations(accountId, serverKey, categoryIds.mapIndexed { index, id ->
            existing[id]?.copy(customOrder = index) ?: LiveCategoryCustomizationEntity(accountId, serverKey, id, index)
        })
        // The next category load applies the new order.
        cacheMutex.withLock { cachedLiveCategories = null }
    }

    /**
     * Order of the streams of one category; each stream takes its list position, and a stored row
     * keeps its other values.
     */
    suspend fun saveStreamOrders(accountId: Long, categoryId: String, streamIds: List<String>) {
        val account = accountRepository.getById(accountId)
        val serverKey = getServerIdentityKey(account)
        // Keyed by stream id, since only this category's rows are loaded.
        val existing = liveCustomizationDao.getLiveStreamCustomizations(accountId, serverKey, categoryId).associateBy { it.streamId }
        // A new row gets only account, key, stream, category and position; the other fields keep
        // the constructor defaults.
        liveCustomizationDao.replaceStreamCustomizations(accountId, serverKey, categoryId, streamIds.mapIndexed { index, id ->
            existing[id]?.copy(customOrder = index) ?: LiveStreamCustomizationEntity(accountId, serverKey, id, categoryId, index)
        })
        cacheMutex.withLock {
            cachedLive = null
            cachedLiveByCategory.remove(categoryId)
        }
    }

    // ───────── Search ─────────

    suspend fun searchLiveStreams(
        query: String,
        limit: Int,
        categoryId: String?
    ): List<MediaItemModel> = withContext(Dispatchers.IO) {
        // Searches only the active account's stored streams; without an active account the result
        // is empty.
        val account = accountRepository.getActiveAccount() ?: return@withContext emptyList()
        // The limit is applied by the query before the category filter, so a category search can
        // return fewer than limit results. "all_channels" works like a null category.
        val results = liveDao.searchLiveStreams(limit, account.id, query)
            .filter { categoryId == null || categoryId == "all_channels" || it.categoryId == categoryId }
            .map { entity ->
                MediaItemModel(
                    id = entity.id,
                    title = entity.title,
                    streamUrl = entity.streamUrl,
                    logo = entity.logo,
                    categoryId = entity.categoryId,
                    type = "live",
                    added = entity.added,
                    categoryName = entity.categoryName
                )
            }
        // Identity key of the active account.
        val serverKey = getServerIdentityKey(account)
        // Only hidden and deleted streams are removed; renamed titles and custom URLs are not
        // applied to search results.
        filterHiddenStreams(account.id, serverKey, results)
    }

    // ───────── Cached totals ─────────

    fun setCachedTotalLiveCount(count: Int) { totalLiveCount = count }
    /**
     * The setters write without cacheMutex and are overwritten by the next global load.
     */
    fun setCachedTotalMovieCount(count: Int) { totalMovieCount = count }
    fun setCachedTotalSeriesCount(count: Int) { totalSeriesCount = count }

    // ───────── Visibility ─────────

    suspend fun toggleCategoryVisibility(
        accountId: Long,
        categoryId: String,
        isHidden: Boolean
    ) {
        // Visibility of one live category.
        val account = accountRepository.getById(accountId)
        val serverKey = getServerIdentityKey(account)
        val existing = liveCustomizationDao.getCategoryCustomization(accountId, serverKey, categoryId)
        // An existing row keeps its name, order and deleted flag.
        val updated = existing?.copy(isHidden = isHidden)
            ?: LiveCategoryCustomizationEntity(accountId, serverKey, categoryId, Int.MAX_VALUE, isHidden)
        // The next category load applies the new flag.
        liveCustomizationDao.insertCategoryCustomizations(listOf(updated))
        cacheMutex.withLock { cachedLiveCategories = null }
    }

    // ─── Stream override helpers ──────────────────────────────────────────────

    suspend fun toggleStreamVisibility(
        accountId: Long,
        streamId: String,
        categoryId: String,
        isHidden: Boolean,
    ) {
        // Identity key of the account the change belongs to, which need not be the active one.
        val identityKey = getServerIdentityKey(accountRepository.getById(accountId))
        // An existing row keeps its customOrder; only isHidden changes.
        val existing = liveCustomizationDao.getStreamCustomization(
            accountId = accountId,
            serverIdentityKey = identityKey,
            streamId = streamId,
            categoryId = categoryId,
        )
        // New customizations are placed after all existing ones.
        val updated = existing?.copy(isHidden = isHidden)
            ?: LiveStreamCustomizationEntity(
                accountId = accountId,
                serverIdentityKey = identityKey,
                streamId = streamId,
                categoryId = categoryId,
                customOrder = Int.MAX_VALUE,
                isHidden = isHidden,
            )
        // The row is written before the caches are dropped, so the next load sees it.
        liveCustomizationDao.insertStreamCustomizations(listOf(updated))
        cacheMutex.withLock {
            cachedLive = null
            cachedLiveByCategory.remove(categoryId)
        }
    }

    /**
     * Asks subscribers of refreshRequests to reload; nothing in this class collects the flow.
     */
    fun triggerGlobalRefresh() {
        // tryEmit does not suspend; with no subscriber, or while a subscriber's buffered request
        // is pending, this emission is lost.
        _refreshRequests.tryEmit(Unit)
    }

    /**
     * Full live list for one server, with null credentials sent as empty strings.
     */
    private suspend fun loadCachedLiveRemoteItems(
        username: String?,
        password: String?,
        baseUrl: String,
    ): List<MediaItemModel> = loadXtreamLiveInternal(
        serverUrl = baseUrl,
        username = username.orEmpty(),
        password = password.orEmpty()
    )

    /**
     * The target id is passed as the category filter; null fetches every stream.
     */
    private suspend fun loadRemoteLiveItems(serverUrl: String, username: String?, password: String?, targetId: String?): List<MediaItemModel> {
        return loadXtreamLiveInternal(
            serverUrl,
            username ?: "",
            password ?: "",
            targetId
        )
    }

    /**
     * Null credentials become empty strings before the category request.
     */
    private suspend fun loadCachedMoviesItems(
        serverUrl: String,
        username: String?,
        password: String?,
        targetId: String,
    ): List<MediaItemModel> {
        val normalizedUser = username ?: ""
        val normalizedPass = password ?: ""
        return loadXtreamMoviesByCategoryInternal(serverUrl, normalizedUser, normalizedPass, targetId)
    }

    /**
     * A null category makes loadXtreamMoviesByCategoryInternal request every movie.
     */
    private suspend fun loadRemoteGlobalMovies(
        serverUrl: String,
        username: String?,
        password: String?
    ): List<MediaItemModel> = loadXtreamMoviesByCategoryInternal(
        serverUrl, username ?: "", password ?: "", null
    )

    /**
     * All series of one server. Unlike the per-category loader, the list is not deduplicated here.
     */
    private suspend fun loadGlobalSeriesRemoteItems(
        username: String?,
        password: String?,
        baseUrl: String,
    ): List<MediaItemModel> {
        // The cached client is reused when the base URL matches.
        val apiService = getApiService(baseUrl)
        // A series without an id gets its name's hashCode as id, so two such series with the same
        // name share one id; the logo prefers cover_big, then cover, then the stream icon.
        return apiService.getSeries(username.orEmpty(), password.orEmpty()).map { series ->
            MediaItemModel(
                id = series.seriesId?.toString() ?: series.name.hashCode().toString(),
                title = series.name,
                "",
                logo = series.coverBig ?: series.cover ?: series.streamIcon,
                categoryId = series.categoryId?.trim(),
                type = "series",
                added = series.added,
                ""
            )
        }
    }

    /**
     * A null server URL lets withFailover use the active account's URL; any failure on every
     * server gives null.
     */
    private suspend fun loadSeriesPosterRequest(serverUrl: String?, username: String, password: String, seriesId: String): String? {
        return try {
            // Each failover attempt builds or reuses the client for that server.
            withFailover(serverUrl) { baseUrl ->
                val service = getApiService(baseUrl)
                // The third parameter of getSeriesInfo keeps its default value.
                val response: JsonObject = service.getSeriesInfo(username, password, seriesId = seriesId)
                // A response without "info" gives a null poster.
                val info = if (response.has("info")) response.getAsJsonObject("info") else null
                // Uses the same poster rules as fetchSeriesDetails.
                extractSeriesPoster(info)
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Live categories of one server; counts are 0 and duplicates by id keep the first.
     */
    private suspend fun loadXtreamLiveCategoriesRemoteCats(
        serverUrl: String,
        username: String,
        password: String,
    ): List<CategoryItemModel> {
        val service = getApiService(serverUrl)
        // Failures propagate so withFailover can try another server.
        return service.getLiveCategories(username, password)
            .map { CategoryItemModel(it.categoryId, it.categoryName, 0) }
            .distinctBy { it.id }
    }

    /**
     * Movie categories of one server, with count 0 and the first of each duplicate id.
     */
    private suspend fun loadXtreamMovieCategoriesRemoteCats(
        serverUrl: String,
        username: String,
        password: String,
    ): List<CategoryItemModel> {
        val service = getApiService(serverUrl)
        // Failures propagate so withFailover can try another server.
        return service.getVodCategories(username, password)
            .map { CategoryItemModel(it.categoryId, it.categoryName, 0) }
            .distinctBy { it.id }
    }

    /**
     * Series categories of one server, with count 0 and the first of each duplicate id; failures
     * propagate to withFailover.
     */
    private suspend fun fetchRemoteSeriesCategories(baseUrl: String, username: String, password: String): List<CategoryItemModel> =
        getApiService(baseUrl).getSeriesCategories(username = username, password = password)
            .map { CategoryItemModel(it.categoryId, it.categoryName, 0) }
            .distinctBy { it.id }

    /**
     * Reads six text fields from the "info" object of the VOD info response; any exception here
     * makes withFailover try the next server.
     */
    private suspend fun loadXtreamMovieInfoDetails(
        serverUrl: String,
        username: String,
        password: String,
        movieId: String,
    ): MovieInfoModel {
        val service = getApiService(serverUrl)
        // The third parameter of getVodInfo keeps its default value.
        val response: JsonObject = service.getVodInfo(username, password, vodId = movieId)
        // A missing or non-object "info" leaves every field null.
        val infoElement = if (response.has("info") && response.get("info").isJsonObject) {
            response.getAsJsonObject("info")
        } else {
            null
        }

        // Each field is null when missing or JSON null; a value Gson cannot read as a string
        // throws, and loadXtreamMovieInfo then returns an all-null model.
        return MovieInfoModel(
            infoElement?.get("plot")?.takeIf { !it.isJsonNull }?.asString,
            infoElement?.get("genre")?.takeIf { !it.isJsonNull }?.asString,
            infoElement?.get("releasedate")?.takeIf { !it.isJsonNull }?.asString,
            infoElement?.get("duration")?.takeIf { !it.isJsonNull }?.asString,
            infoElement?.get("cast")?.takeIf { !it.isJsonNull }?.asString,
            infoElement?.get("rating")?.takeIf { !it.isJsonNull }?.asString,
        )
    }

    /**
     * Series of one category from one server, deduplicated by id with the same id and logo rules
     * as loadGlobalSeriesRemoteItems.
     */
    private suspend fun loadXtreamSeriesByCategoryBody(
        serverUrl: String,
        username: String,
        password: String,
        categoryId: String,
    ): List<MediaItemModel> {
        // The base URL is trimmed of trailing slashes before the client lookup.
        val baseUrl = serverUrl.trimEnd('/')
        return try {
            val service = getApiService(baseUrl)
            // The third parameter of getSeries keeps its default value.
            val response = service.getSeries(username, password, categoryId = categoryId.trim())
            // The category id of each item is trimmed; duplicates by id keep the first.
            response.map {
                MediaItemModel(
                    it.seriesId?.toString() ?: it.name.hashCode().toString(),
                    it.name,
                    "",
                    it.coverBig ?: it.cover ?: it.streamIcon,
                    it.categoryId?.trim(),
                    "series",
                    it.added,
                    "",
                )
            }.distinctBy { it.id }
        } catch (e: Exception) {
            // Any request or parsing failure is rethrown, so another server can be tried.
            throw e
        }
    }

    private suspend fun fetchSeriesDetails(
        baseUrl: String,
        username: String,
        password: String,
        seriesId: String
    ): SeriesDetailsModel {
        // Trimmed once, so both the client lookup and the episode URLs use the same base.
        val normalizedBaseUrl = baseUrl.trimEnd('/')
        val response = getApiService(normalizedBaseUrl).getSeriesInfo(username = username, password = password, seriesId = seriesId)
        // Info is read only when the response has an "info" entry; otherwise the name, poster and
        // plot are null.
        val info = if (response.f.containsKey("info")) response.f["info"] as s_2? else null
        val episodes = mutableListOf<EpisodeItemModel>()
        // Without "episodes" the list stays empty.
        if (response.f.containsKey("episodes")) {
            // Only an "episodes" value that passes the s_2 check is walked.
            val elem = response.b("episodes")
            if (elem is s_2) {
                // "episodes" maps each season key to an array of episode objects
                for ((seasonKey, value) in (response.f["episodes"] as s_2).f.entries) {
                    if (value is o) {
                        // Each season holds a sequence of episode elements, walked in order.
                        for (episodeElement in value.f) {
                            if (episodeElement !is s_2) {
                                // One element that fails the check throws, which sends
                                // withFailover to the next server and, if all fail, makes
                                // loadXtreamSeriesDetails return an empty model.
                                throw IllegalStateException("Not a JSON Object: $episodeElement")
                            }
                            val ep = episodeElement
                            // An episode without an id is skipped, since its URL could not be
                            // built.
                            val id = ep.b("id")?.takeIf { it is t_2 }?.a() ?: continue
                            // A missing title shows "Episode".
                            val name = ep.b("title")?.takeIf { it is t_2 }?.a() ?: "Episode"
                            // A missing container extension falls back to "mp4".
                            val ext = ep.b("container_extension")?.takeIf { it is t_2 }?.a() ?: "mp4"
                            // The season key is passed with each episode, so callers can group
                            // episodes by season.
                            episodes += EpisodeItemModel(id, name, "$normalizedBaseUrl/series/$username/$password/$id.$ext", seasonKey)
                        }
                    }
                }
            }
        }
        // Missing or non-object info leaves all three info fields null.
        return SeriesDetailsModel(
            info?.b("name")?.takeIf { it is t_2 }?.a(),
            extractSeriesPoster(info),
            info?.b("plot")?.takeIf { it is t_2 }?.a(),
            episodes
        )
    }
}
