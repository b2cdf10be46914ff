package com.altaro.app.tv.data.repository

import android.text.TextUtils
import com.altaro.app.tv.data.local.entity.LiveStreamEntity
import com.altaro.app.tv.domain.model.MediaItemModel
import app.customization.dao.LiveDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ContentRepository(
    private val accountRepository: AccountRepository = AccountRepository(),
    private val liveDao: LiveDao
) {
    private val cacheMutex = Mutex()
    private val cachedLiveByCategory = mutableMapOf<String, List<MediaItemModel>>()
    private var cachedLive: List<MediaItemModel>? = null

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
        includeHidden: Boolean
    ): List<MediaItemModel> = withContext(Dispatchers.IO) {
        val requestKey = buildCacheKey(serverUrl, username, password)
        ensureCacheKey(serverUrl, username, password)
        val account = accountRepository.getActiveAccount() ?: return@withContext emptyList()
        // The trimmed id is the memory cache key and the database query value, so ids differing
        // only in surrounding spaces share one entry.
        val normalizedCategoryId = categoryId.trim()
        // Every cache read and write re-checks isRequestValid(requestKey) under the mutex, so
        // items loaded for one set of credentials are not stored or served under another.
        val memory = cacheMutex.withLock {
            if (isRequestValid(requestKey)) cachedLiveByCategory[normalizedCategoryId] else null
        }
        val rawItems = if (memory != null) {
            memory
        } else {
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
            // An empty database result counts as a miss and falls through to the other sources.
            val loaded = if (dbItems.isNotEmpty()) {
                dbItems
            } else {
                val cached = cacheMutex.withLock {
                    if (isRequestValid(requestKey)) {
                        // Both sides are trimmed so stored ids with surrounding spaces still
                        // match.
                        cachedLive?.filter { it.categoryId?.trim() == normalizedCategoryId }
                    } else {
                        null
                    }
                }
                if (!cached.isNullOrEmpty()) {
                    cached.distinctBy { it.id }
                } else if (allowNetwork && serverUrl != null) {
                    val remote = try {
                        withFailover(serverUrl) { baseUrl ->
                            val streams = if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
                                apiClient.getLiveStreams(baseUrl, normalizedCategoryId)
                            } else {
                                apiClient.getLiveStreams(baseUrl, username!!, password!!, normalizedCategoryId)
                            }
                            streams.map { it.toMediaItem("live") }
                        }
                    } catch (e: Exception) {
                        // Any network failure yields an empty list instead of propagating.
                        emptyList()
                    }
                    remote.distinctBy { it.id }.also { items ->
                        if (items.isNotEmpty()) {
                            // A missing category id or name is stored as an empty string.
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
            // A null result is never cached, but an empty network result is, so later calls return
            // it from memory without retrying the network.
            loaded?.also { items ->
                cacheMutex.withLock {
                    if (isRequestValid(requestKey)) cachedLiveByCategory[normalizedCategoryId] = items
                }
            } ?: emptyList()
        }
        val safeServerUrl = serverUrl ?: return@withContext rawItems
        val safeUsername = username ?: return@withContext rawItems
        // Customizations apply only when the request's server and username match the active
        // account; otherwise the items are returned unchanged.
        if (!isAccountMatching(account, safeServerUrl, safeUsername)) return@withContext rawItems
        val identityKey = getServerIdentityKey(safeServerUrl, safeUsername, account.password)
        applyStreamCustomizations(
            account.id,
            identityKey,
            normalizedCategoryId,
            rawItems,
            includeHidden
        )
    }

}
