package com.altaro.app.tv.data.repository

import com.altaro.app.tv.data.local.entity.SeriesCategoryEntity
import com.altaro.app.tv.data.local.entity.SeriesEntity
import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.domain.model.MediaItemModel
import app.customization.dao.VodDao
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * One shared instance, so the cached series lists are seen by every caller; the two mutexes guard
 * them.
 */
@Singleton
class ContentRepository @Inject constructor(
    private val api: XtreamApi,
    private val vodDao: VodDao,
    private val accountRepository: AccountRepository
) {
    // Cache for Series
    private var cachedSeries: List<MediaItemModel>? = null
    private var cachedSeriesCategories: List<CategoryItemModel>? = null
    private val cachedSeriesByCategory = mutableMapOf<String, List<MediaItemModel>>()
    private var totalSeriesCount = 0

    private val cacheMutex = Mutex()
    /**
     * Held around the whole load. When both locks are needed it is taken before cacheMutex, never
     * the other way round, and Mutex is not reentrant.
     */
    private val seriesMutex = Mutex()

    /**
     * Returns all series of the active account: from the in-memory cache, else from the
     * local database, else (when allowed) from the server, which is then stored locally.
     */
    suspend fun getGlobalSeries(
        serverUrl: String,
        username: String,
        password: String,
        allowNetwork: Boolean,
        forceRefresh: Boolean
    ): List<MediaItemModel> =
        withContext(Dispatchers.Default) {
            // Captured once; every later cache write is checked against it, so a load started for
            // another account never fills this cache.
            val requestKey = buildCacheKey(serverUrl, username, password)
            // Ensure cache is for correct account
            ensureCacheKey(serverUrl, username, password)

            // With no active account nothing is read from cache, database or network.
            val activeAccount = accountRepository.getActiveAccount() ?: return@withContext emptyList()

            if (!forceRefresh) {
                // Fast path takes only cacheMutex, so a cache hit does not wait for a running
                // load.
                cacheMutex.withLock {
                    cachedSeries?.let {
                        if (isRequestValid(requestKey)) return@withContext it
                    }
                }
            }

            seriesMutex.withLock {
                if (!forceRefresh) {
                    // Re-reads the cache under the series lock; the value is not used
                    cacheMutex.withLock {
                        if (isRequestValid(requestKey)) cachedSeries else null
                    }

                    val localSeries = vodDao.getSeries(activeAccount.id)
                    // An empty local table falls through to the network even without forceRefresh.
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

                        cacheMutex.withLock {
                            if (isRequestValid(requestKey)) {
                                cachedSeries = uniqueSeries
                                totalSeriesCount = uniqueSeries.size
                                // Blank or null category ids stay in cachedSeries but get no
                                // per-category entry.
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

                val remoteItems =
                    if (allowNetwork && serverUrl != null) {
                        try {
                            withFailover(serverUrl) { url ->
                                api.getSeries(url, username, password).map {
                                    // A missing seriesId becomes "0".
                                    MediaItemModel(
                                        it.seriesId?.toString() ?: "0",
                                        it.name ?: "",
                                        "",
                                        it.cover,
                                        it.categoryId,
                                        "series",
                                        it.lastModified,
                                        ""
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            // Any failure yields an empty list, which leaves the database and
                            // cache unchanged below.
                            emptyList()
                        }
                    } else {
                        emptyList()
                    }

                cacheMutex.withLock {
                    // An empty remote result never replaces stored data.
                    if (remoteItems.isNotEmpty()) {
                        // Persist the fresh list together with the known series categories
                        val categoryEntities = cachedSeriesCategories?.map {
                            SeriesCategoryEntity(it.id, activeAccount.id, it.name)
                        } ?: emptyList()
                        val seriesEntities = remoteItems.map {
                            SeriesEntity(it.id, activeAccount.id, it.title, it.logo, it.categoryId ?: "", it.added)
                        }
                        // Written under the account read at the start, even if the cache has since
                        // moved to another account.
                        vodDao.replaceSeriesData(activeAccount.id, categoryEntities, seriesEntities)

                        if (isRequestValid(requestKey)) {
                            cachedSeries = remoteItems
                            totalSeriesCount = remoteItems.size
                            // Cleared so categories missing from the new list drop out.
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

}
