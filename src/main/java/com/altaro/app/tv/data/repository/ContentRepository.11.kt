package com.altaro.app.tv.data.repository

import com.altaro.app.tv.data.local.entity.MovieStreamEntity
import com.altaro.app.tv.domain.model.MediaItemModel
import app.customization.dao.VodDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ContentRepository(
    private val accountRepository: AccountRepository,
    private val vodDao: VodDao
) {


    private val cachedMoviesByCategory: MutableMap<String, List<MediaItemModel>> = mutableMapOf()

    private val cacheMutex = Mutex()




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

        val key = buildCacheKey(serverUrl, username, password)

        ensureCacheKey(serverUrl, username, password)

        val account = accountRepository.getActiveAccount() ?: return@withContext emptyList()
        // The trimmed id keys both caches, so " 12" and "12" share one entry.
        val norm    = categoryId.trim()


        if (!forceRefresh) {
            // The in-memory cache is only read and written while the request's cache key is still current.
            cacheMutex.withLock {
                if (isRequestValid(key)) cachedMoviesByCategory[norm]?.let { return@withContext it }
            }

            val fromDb = vodDao.getMoviesByCategory(account.id, norm)
            if (fromDb.isNotEmpty()) {
                val items = fromDb.map {
                    MediaItemModel(it.id, it.title, it.streamUrl, it.logo, it.categoryId, "movie", it.added, "")
                }.distinctBy { it.id }
                cacheMutex.withLock { if (isRequestValid(key)) cachedMoviesByCategory[norm] = items }
                return@withContext items
            }
        }


        // With forceRefresh set and allowNetwork false, this returns empty without reading either
        // cache.
        if (!allowNetwork) return@withContext emptyList()

        val items = (try {
            withFailover(serverUrl) { loadMovieItems(it, username, password, norm) }
        } catch (e: Exception) {
            emptyList<MediaItemModel>()
        }).distinctBy { it.id }

        // An empty result, including one from a failed fetch, is neither stored in Room nor
        // cached, so the next call tries again.
        if (items.isEmpty()) return@withContext items

        // Room is written whether or not the key is still current; only the in-memory map is
        // guarded.
        vodDao.insertAll(items.map {
            // A null category is stored as an empty string.
            MovieStreamEntity(it.id, account.id, it.title, it.streamUrl, it.logo, it.categoryId.orEmpty(), it.added)
        })

        cacheMutex.withLock { if (isRequestValid(key)) cachedMoviesByCategory[norm] = items }
        items
    }

}
