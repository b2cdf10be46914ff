package com.altaro.app.tv.data.repository

import app.customization.dao.SeriesPosterDao
import app.customization.dao.VodDao
import com.altaro.app.tv.data.local.entity.SeriesEntity
import com.altaro.app.tv.data.local.entity.SeriesPosterEntity
import com.altaro.app.tv.domain.model.MediaItemModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ContentRepository(
    private val vodDao: VodDao,
    private val accountRepository: AccountRepository,
    private val seriesPosterDao: SeriesPosterDao
) {
    private val cachedSeriesByCategory = mutableMapOf<String, List<MediaItemModel>>()
    private val cachedSeriesPosters = mutableMapOf<String, String>()
    private val cacheMutex = Mutex()
    private val posterRequests = mutableMapOf<String, Deferred<String?>>()

    suspend fun loadCachedSeriesByCategory(
        serverUrl: String?,
        username: String?,
        password: String?,
        categoryId: String,
        allowNetwork: Boolean
    ): List<MediaItemModel> = withContext(Dispatchers.IO) {
        // The key comes from this call's arguments and is taken before ensureCacheKey, so every
        // later check compares this request against the current key.
        val requestKey = buildCacheKey(serverUrl, username, password)
        ensureCacheKey(serverUrl, username, password)

        val account = accountRepository.getActiveAccount() ?: return@withContext emptyList()
        // The trimmed id keys both the memory cache and the DAO, so " 12" and "12" share one
        // entry.
        val normalizedCategoryId = categoryId.trim()
        cacheMutex.withLock {
            if (isRequestValid(requestKey)) {
                cachedSeriesByCategory[normalizedCategoryId]?.let { return@withContext it }
            }
        }

        // A non-empty database hit skips the network even when allowNetwork is true.
        val cached = vodDao.getSeriesByCategory(account.id, normalizedCategoryId)
        if (cached.isNotEmpty()) {
            val mapped = cached.map {
                MediaItemModel(
                    id = it.id,
                    title = it.name,
                    url = "",
                    logo = it.cover,
                    categoryId = it.categoryId,
                    type = "series",
                    added = it.added,
                    plot = ""
                )
            }.distinctBy { it.id }
            cacheMutex.withLock {
                if (isRequestValid(requestKey)) {
                    cachedSeriesByCategory[normalizedCategoryId] = mapped
                }
            }
            return@withContext mapped
        }
        if (!allowNetwork) return@withContext emptyList()

        val fetched = try {
            loadXtreamSeriesByCategory(
                serverUrl = serverUrl ?: "",
                username = username ?: "",
                password = password ?: "",
                categoryId = normalizedCategoryId
            )
        } catch (e: Exception) {
            // A failed fetch becomes an empty list, which is not cached, so the next call tries
            // the network again.
            emptyList()
        }
        val distinctFetched = fetched.distinctBy { it.id }
        // An empty result is neither stored nor cached
        if (distinctFetched.isEmpty()) return@withContext distinctFetched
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
        cacheMutex.withLock {
            // Validity is checked again because the key may change during the network call; a
            // result for an older key is still returned but not cached.
            if (isRequestValid(requestKey)) {
                cachedSeriesByCategory[normalizedCategoryId] = distinctFetched
            }
        }
        distinctFetched
    }

    suspend fun loadSeriesPoster(
        serverUrl: String,
        username: String,
        password: String,
        seriesId: String
    ): String? = withContext(Dispatchers.IO) {
        val requestKey = buildCacheKey(serverUrl, username, password)
        cacheMutex.withLock {
            if (isRequestValid(requestKey)) {
                cachedSeriesPosters[seriesId]?.let { return@withContext it }
            }
        }
        // A blank stored URL counts as a miss and falls through to a request.
        val cached = seriesPosterDao.getPoster(seriesId)?.posterUrl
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
        // The request runs in its own scope, not the caller's, so it keeps going if the first
        // caller is cancelled and later callers can still await it.
        val deferred = existing ?: CoroutineScope(Dispatchers.IO).async {
            loadSeriesPosterRequest(serverUrl, username, password, seriesId)
        }.also { posterRequests[seriesId] = it }

        try {
            val poster = deferred.await()
            if (!poster.isNullOrBlank()) {
                cacheMutex.withLock {
                    if (isRequestValid(requestKey)) {
                        cachedSeriesPosters[seriesId] = poster
                    }
                }
                seriesPosterDao.insert(SeriesPosterEntity(seriesId = seriesId, posterUrl = poster))
            }
            poster
        } finally {
            // The entry is removed once any waiter finishes, so a later call reads the stored
            // poster or starts a new request.
            posterRequests.remove(seriesId)
        }
    }
}
