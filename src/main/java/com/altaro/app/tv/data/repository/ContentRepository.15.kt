package com.altaro.app.tv.data.repository

import com.altaro.app.tv.data.local.entity.SeriesCategoryEntity
import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.domain.model.SeriesDetailsModel
import app.customization.dao.ChannelDao
import app.customization.dao.CustomizationDaoImpl
import app.customization.dao.CustomizationQuery
import app.customization.dao.LiveCustomizationDao
import app.customization.dao.VodDao
import db.RoomTransactions
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.data.EntityQuery

// This file shows part of the ContentRepository class: the Xtream series category and details
// loaders and the reset of a live category customization. The members used here but declared
// elsewhere in the class are listed below, one signature per line.
//   private suspend fun applyVodCategoryCustomizations(accountId: Long, serverIdentityKey: String, contentType: String, categories: List<CategoryItemModel>, includeHidden: Boolean): List<CategoryItemModel>
//   fun buildCacheKey(serverUrl: String, username: String, password: String): String
//   suspend fun ensureCacheKey(serverUrl: String, username: String, password: String)
//   fun getServerIdentityKey(account: AccountEntity): String
//   fun isRequestValid(requestKey: String): Boolean
//   suspend fun <T> withFailover(preferredUrl: String, action: suspend CoroutineScope.() -> T): T
class ContentRepository @Inject constructor(
    private val vodDao: VodDao,
    private val liveCustomizationDao: LiveCustomizationDao,
    private val accountRepository: AccountRepository
) {

    private var cachedLiveCategories: List<CategoryItemModel>? = null
    private var cachedSeriesCategories: List<CategoryItemModel>? = null
    
    /**
     * Guards both cached category lists.
     */
    private val cacheMutex = Mutex()

    // ── Xtream ──────────────────────────────────────────────────────────────

    suspend fun loadXtreamSeriesCategories(
        serverUrl: String,
        username: String,
        password: String,
        allowNetwork: Boolean,
        forceRefresh: Boolean,
        includeHidden: Boolean
    ): List<CategoryItemModel> = withContext(Dispatchers.IO) {
        val requestKey = buildCacheKey(serverUrl, username, password)
        ensureCacheKey(serverUrl, username, password)
        val account = accountRepository.getActiveAccount() ?: return@withContext emptyList()

        if (!forceRefresh) {
            cacheMutex.withLock {
                // The in-memory list is reused only while requestKey still passes isRequestValid,
                // so a list held for other credentials is never returned.
                cachedSeriesCategories?.takeIf { isRequestValid(requestKey) }?.let {
                    return@withContext applyVodCategoryCustomizations(account.id, getServerIdentityKey(account), contentType = "series", categories = it, includeHidden = includeHidden)
                }
            }
            // Stored rows act as a fallback when memory holds nothing valid and no refresh was
            // asked for.
            val cached: List<SeriesCategoryEntity> = RoomTransactions.execute(EntityQuery(account.id, 13), (vodDao as ChannelDao).db, true, false)
            if (cached.isNotEmpty()) {
                // Only id and name are carried over, so itemCount is always 0 here.
                val mapped = cached.map { CategoryItemModel(id = it.id, name = it.name, itemCount = 0) }
                // The list is cached only if the key is still valid after the query, so a load for
                // credentials that were switched meanwhile leaves the cache alone.
                cacheMutex.withLock { if (isRequestValid(requestKey)) cachedSeriesCategories = mapped }
                return@withContext applyVodCategoryCustomizations(account.id, getServerIdentityKey(account), contentType = "series", categories = mapped, includeHidden = includeHidden)
            }
        }

        // Network errors are swallowed into an empty list, so this method returns customized
        // cached data or nothing rather than throwing.
        val fetched = if (allowNetwork) {
            try {
                withFailover(serverUrl) { fetchSeriesCategories(username, password) }
            } catch (e: Exception) {
                emptyList()
            }
        } else {
            emptyList()
        }

        cacheMutex.withLock {
            // An empty fetch, whether from failure or no network, never overwrites an earlier
            // cached list. If the key has gone stale, the result is empty.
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

    suspend fun loadXtreamSeriesDetails(
        serverUrl: String, username: String, password: String, seriesId: String
    ): SeriesDetailsModel = withContext(Dispatchers.IO) {
        try {
            withFailover(serverUrl) { fetchSeriesDetails(username, password, seriesId) }
        } catch (e: Exception) {
            // Any failure, including failover running out, yields a details model with null fields
            // and no entries.
            SeriesDetailsModel(null, null, null, emptyList())
        }
    }

    suspend fun resetCategoryCustomization(accountId: Long, categoryId: String) {
        val account = accountRepository.getById(accountId)
        val serverIdentityKey = getServerIdentityKey(account)
        RoomTransactions.execute(
            CustomizationQuery(serverIdentityKey, accountId, categoryId, 1),
            (liveCustomizationDao as CustomizationDaoImpl).database,
            false,
            true
        )
        // Dropping the memory list makes the next live category load skip the stale copy.
        cacheMutex.withLock { cachedLiveCategories = null }
    }

}
