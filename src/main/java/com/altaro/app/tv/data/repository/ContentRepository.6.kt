package com.altaro.app.tv.data.repository

import com.altaro.app.tv.data.local.entity.MovieCategoryEntity
import com.altaro.app.tv.data.local.entity.MovieStreamEntity
import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.domain.model.MediaItemModel
import app.customization.dao.VodDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// This file shows part of the ContentRepository class. This part loads the global movie list:
// it reads the cache and the local database, fetches remote streams when allowed, and stores the results.
// Used here, declared in other parts:
//   fun buildCacheKey(serverUrl: String?, username: String, password: String): String
//   suspend fun ensureCacheKey(serverUrl: String?, username: String, password: String)
//   fun isRequestValid(requestKey: String): Boolean
//   suspend fun <T> withFailover(preferredUrl: String, action: suspend (String) -> T): T
class ContentRepository(
    private val accountRepository: AccountRepository,
    private val vodDao: VodDao
) {
    private val movieMutex = Mutex()
    private val cacheMutex = Mutex()
    private var cachedAllMovies: List<MediaItemModel>? = null
    private var cachedMovieCategories: List<CategoryItemModel>? = null
    private val cachedMoviesByCategory = mutableMapOf<String, List<MediaItemModel>>()
    private var totalMovieCount = 0

    suspend fun getGlobalMovies(
        serverUrl: String?,
        username: String,
        password: String,
        allowNetwork: Boolean,
        forceRefresh: Boolean
    ): List<MediaItemModel> = withContext(Dispatchers.IO) {
        val key = buildCacheKey(serverUrl, username, password)
        ensureCacheKey(serverUrl, username, password)
        // With no active account, nothing is read, fetched or cached.
        val account = accountRepository.getActiveAccount() ?: return@withContext emptyList()

        if (!forceRefresh) {
            cacheMutex.withLock {
                val cached = cachedAllMovies
                if (cached != null && isRequestValid(key)) {
                    return@withContext cached
                }
            }
        }

        // Only one load runs at a time. The cache check above runs without this lock.
        movieMutex.withLock {
            if (!forceRefresh) {
                // The cached list is read again under the lock, but loading always continues
                cacheMutex.withLock {
                    if (isRequestValid(key)) cachedAllMovies
                }

                // Only forceRefresh skips the database; a non-empty local copy is returned without
                // any network call, even when allowNetwork is true.
                val localEntities = vodDao.getMovieStreams(account.id)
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

                    cacheMutex.withLock {
                        if (isRequestValid(key)) {
                            cachedAllMovies = localMovies
                            totalMovieCount = localMovies.size
                            // Items whose category id is null or blank after trimming stay in the
                            // full list but get no per-category entry. The map is not cleared
                            // here, so entries for other categories remain.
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

            val remoteItems: List<MediaItemModel> = if (allowNetwork && serverUrl != null) {
                try {
                    withFailover(serverUrl) { fetchRemoteMovies(username, password) }
                } catch (e: Exception) {
                    emptyList()
                }
            } else {
                emptyList()
            }

            cacheMutex.withLock {
                // An empty or failed fetch leaves the database and the cache untouched, so earlier
                // data survives a network error.
                if (remoteItems.isNotEmpty()) {
                    // Categories come from the in-memory cache; if none are cached, the stored
                    // category list is replaced with an empty one.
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
                    // The database is replaced for the account whether or not the request is still
                    // valid; only the in-memory cache depends on isRequestValid.
                    vodDao.replaceMovies(account.id, categoryEntities, streamEntities)

                    if (isRequestValid(key)) {
                        cachedAllMovies = remoteItems
                        totalMovieCount = remoteItems.size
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

}
