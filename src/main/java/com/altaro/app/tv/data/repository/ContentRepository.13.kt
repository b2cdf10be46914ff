package com.altaro.app.tv.data.repository

import com.altaro.app.tv.domain.model.CategoryItemModel
import app.customization.dao.LiveDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// Loads live categories for an Xtream server from the in-memory cache, the local database or the network.
class ContentRepository(
    private val accountRepository: AccountRepository,
    private val liveDao: LiveDao,
) {

    private var cachedLiveCategories: List<CategoryItemModel>? = null

    private val cacheMutex = Mutex()

    suspend fun loadXtreamLiveCategories(
        serverUrl: String,
        username: String,
        password: String,
        allowNetwork: Boolean = true,
        includeHidden: Boolean = false,
        forceRefresh: Boolean = false,
    ): List<CategoryItemModel> = withContext(Dispatchers.IO) {
        val cacheKey = buildCacheKey(serverUrl, username, password)
        ensureCacheKey(serverUrl, username, password)
        // Without an active account the result is always empty, and neither the cache nor the
        // database is read.
        val account = accountRepository.getActiveAccount() ?: return@withContext emptyList()
        if (!forceRefresh) {
            cacheMutex.withLock {
                if (cachedLiveCategories != null && isRequestValid(cacheKey)) {
                    return@withContext applyCategoryCustomizations(
                        account.id,
                        getServerIdentityKey(account),
                        cachedLiveCategories!!,
                        includeHidden
                    )
                }
            }
            val dbCategories = liveDao.getCategories(account.id)
            if (dbCategories.isNotEmpty()) {
                // distinctBy keeps the first row for each id, so duplicate category ids from the
                // database collapse to one entry.
                val fromDb = dbCategories
                    .map { CategoryItemModel(it.id, it.name, it.count) }
                    .distinctBy { it.id }
                cacheMutex.withLock {
                    // Checked again because the database read runs outside the lock, so the
                    // request may no longer be valid when it returns.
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
        val fetchedCategories: List<CategoryItemModel> = if (allowNetwork) {
            try {
                withFailover(serverUrl) { baseUrl: String ->
                    fetchLiveCategories(baseUrl, username, password)
                }
            } catch (e: Exception) {
                // A network failure is treated like an empty fetch, so it falls through to the
                // database fallback below.
                emptyList()
            }
        } else {
            emptyList()
        }
        cacheMutex.withLock {
            if (fetchedCategories.isNotEmpty() && isRequestValid(cacheKey)) {
                cachedLiveCategories = fetchedCategories
            } else if (!forceRefresh && isRequestValid(cacheKey)) {
                val dbCategories = liveDao.getCategories(account.id)
                if (dbCategories.isNotEmpty()) {
                    cachedLiveCategories = dbCategories
                        .map { CategoryItemModel(it.id, it.name, it.count) }
                        .distinctBy { it.id }
                }
            }
            return@withContext applyCategoryCustomizations(
                account.id,
                getServerIdentityKey(account),
                cachedLiveCategories.takeIf { isRequestValid(cacheKey) } ?: emptyList(),
                includeHidden
            )
        }
    }

}
