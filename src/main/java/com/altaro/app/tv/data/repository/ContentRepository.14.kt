package com.altaro.app.tv.data.repository

import com.altaro.app.tv.data.local.entity.AccountEntity
import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.domain.model.MovieInfoModel
import app.customization.dao.VodDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// This part of ContentRepository holds the Xtream loaders for movie categories (cached under a mutex),
// movie info and series by category.
// Members this part uses, declared in other parts of the class:
// private suspend fun applyVodCategoryCustomizations(accountId: Long, serverIdentityKey: String, contentType: String, categories: List<CategoryItemModel>, includeHidden: Boolean): List<CategoryItemModel>
// fun buildCacheKey(serverUrl: String, username: String, password: String): String
// suspend fun ensureCacheKey(serverUrl: String, username: String, password: String)
// fun getServerIdentityKey(account: AccountEntity): String
// fun isRequestValid(requestKey: String): Boolean
// suspend fun <T> withFailover(preferredUrl: String, action: suspend (String) -> T): T
class ContentRepository(
    private val serverLoader: CloudflareServerLoader,
    private val remoteCatalogDataSource: RemoteCatalogDataSource,
    private val favoriteDao: FavoriteDao,
    private val vodDao: VodDao,
    private val customizationRepository: CustomizationRepository,
    private val accountRepository: AccountRepository,
    private val recentContentDao: RecentContentDao
) {

    private val cacheMutex = Mutex()
    private var cachedMovieCategories: List<CategoryItemModel>? = null

    suspend fun loadXtreamMovieCategories(
        serverUrl: String,
        username: String,
        password: String,
        allowNetwork: Boolean,
        forceRefresh: Boolean,
        includeHidden: Boolean = false
    ): List<CategoryItemModel> = withContext(Dispatchers.IO) {
        val key = buildCacheKey(serverUrl, username, password)
        ensureCacheKey(serverUrl, username, password)
        // Without an active account, every path returns an empty list before any cache or database
        // lookup.
        val account = accountRepository.getActiveAccount() ?: return@withContext emptyList()

        // Memory cache first, then the local database, then the network.
        if (!forceRefresh) {
            cacheMutex.withLock {
                // The memory cache is served only while isRequestValid(key) holds for this server
                // and credential key; otherwise the lookup falls through to the database.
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
            val localCategories = vodDao.getCategories(account.id)
            if (localCategories.isNotEmpty()) {
                val rows = localCategories.map {
                    CategoryItemModel(
                        id = it.id,
                        name = it.name,
                        0
                    )
                }
                // The rows are cached only if the key is still valid after the database read, so a
                // result for one login is not kept under another.
                cacheMutex.withLock {
                    if (isRequestValid(key)) {
                        cachedMovieCategories = rows
                    }
                }
                // Customizations are applied on every return rather than cached, so includeHidden
                // takes effect per call even when the cache hits.
                return@withContext applyVodCategoryCustomizations(
                    account.id,
                    getServerIdentityKey(account),
                    "movie",
                    rows,
                    includeHidden
                )
            }
        }

        val remoteCategories = if (allowNetwork) {
            try {
                withFailover(serverUrl) { url ->
                    remoteCatalogDataSource.loadMovieCategories(url, username, password)
                }
            } catch (e: Exception) {
                // A network failure yields an empty list, which leads to the previously cached
                // categories being returned below instead of an error.
                emptyList()
            }
        } else {
            emptyList()
        }
        cacheMutex.withLock {
            // An empty remote result never overwrites the cache, so a failed or empty fetch keeps
            // the last good list.
            if (remoteCategories.isNotEmpty() && isRequestValid(key)) {
                cachedMovieCategories = remoteCategories
            }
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

    suspend fun loadXtreamMovieInfo(
        serverUrl: String,
        username: String,
        password: String,
        movieId: String
    ): MovieInfoModel = withContext(Dispatchers.IO) {
        try {
            withFailover(serverUrl) { url ->
                remoteCatalogDataSource.loadMovieInfo(url, username, password, movieId)
            }
        } catch (e: Exception) {
            // Every failure yields an all-null MovieInfoModel, so callers never see an exception.
            MovieInfoModel(null, null, null, null, null, null)
        }
    }

    suspend fun loadXtreamSeriesByCategory(
        serverUrl: String,
        username: String,
        password: String,
        categoryId: String
    ): List<MediaItemModel> = withContext(Dispatchers.IO) {
        // Any failure, including after failover, becomes an empty list.
        return@withContext runCatching {
            withFailover(serverUrl) { url ->
                remoteCatalogDataSource.loadSeriesByCategory(
                    url,
                    username,
                    password,
                    categoryId
                )
            }
        }.getOrDefault(emptyList())
    }
}
