package com.altaro.app.tv.data.repository

import com.altaro.app.tv.data.local.entity.LiveCategoryEntity
import com.altaro.app.tv.data.local.entity.LiveStreamEntity
import com.altaro.app.tv.domain.model.MediaItemModel
import kotlinx.coroutines.sync.withLock

internal suspend fun ContentRepository.loadCachedLiveBody(
        serverUrl: String?, 
        username: String?, 
        password: String?,
        forceRefresh: Boolean,
        allowNetwork: Boolean
    ): List<MediaItemModel> {
        // The key is captured before any suspension. Every later cache write and read is gated on
        // isRequestValid(requestKey), so a request that is no longer current cannot overwrite or
        // return the memory cache.
        val requestKey = buildCacheKey(serverUrl, username, password)
        ensureCacheKey(serverUrl, username, password)
        
        // With no active account nothing is read or cached.
        val active = accountRepository.getActiveAccount() ?: return emptyList()
        
        // 0. Try the memory cache, then Room, ONLY if not forcing refresh
        if (!forceRefresh) {
            cacheMutex.withLock {
                if (cachedLive != null && isRequestValid(requestKey)) return applyStreamCustomizations(active.id, getServerIdentityKey(active), null, cachedLive!!, false)
            }
            val dbStreams = liveDao.getStreamsForAccount(active.id)
            if (dbStreams.isNotEmpty()) {
                // distinctBy keeps the first row for each id.
                val items = dbStreams.map { MediaItemModel(it.id, it.title, it.streamUrl, it.logo, it.categoryId, "live", it.added, it.categoryName) }.distinctBy { it.id }
                cacheMutex.withLock {
                    if (isRequestValid(requestKey)) {
                        cachedLive = items
                        totalLiveCount = items.size
                    }
                }
                return applyStreamCustomizations(active.id, getServerIdentityKey(active), null, items, false)
            }
        }
        
        // 1. Network fetch, outside the cache mutex
        val freshLive = if (allowNetwork && serverUrl != null) {
            try {
                withFailover(serverUrl) { baseUrl ->
                    loadXtreamLiveInternal(baseUrl, username ?: "", password ?: "")
                }
            } catch (_: Exception) {
                // Any failure becomes an empty list, which falls through to the cached branches
                // below instead of throwing.
                emptyList()
            }
        } else {
            emptyList()
        }
        
        cacheMutex.withLock {
            if (freshLive.isNotEmpty()) {
                val categories = cachedLiveCategories?.map { 
                    LiveCategoryEntity(it.id, active.id, it.name, it.count)
                }.orEmpty()
                val serializedStreams = freshLive.map { 
                    LiveStreamEntity(it.id, active.id, it.title, it.streamUrl, it.logo, it.categoryId ?: "", it.categoryName ?: "", it.added)
                }
                // The Room write is not gated on request validity; only the memory cache is.
                // Categories are empty when cachedLiveCategories is null.
                liveDao.replaceLiveData(active.id, categories, serializedStreams)
                if (isRequestValid(requestKey)) {
                    cachedLive = freshLive
                    totalLiveCount = freshLive.size
                    cachedLiveByCategory.clear()
                }
            } else if (forceRefresh || !isRequestValid(requestKey)) {
                // Leave the current cache untouched
            } else {
                // The network gave nothing and the refresh was not forced, so Room is the
                // fallback.
                val dbStreams = liveDao.getStreamsForAccount(active.id)
                if (dbStreams.isNotEmpty()) {
                    val items = dbStreams.map { MediaItemModel(it.id, it.title, it.streamUrl, it.logo, it.categoryId, "live", it.added, it.categoryName) }.distinctBy { it.id }
                    cachedLive = items
                    totalLiveCount = items.size
                }
            }
            
            val finalLive = if (isRequestValid(requestKey)) (cachedLive ?: emptyList()) else emptyList()
            // Customizations apply only when the given server and username match the active
            // account.
            if (serverUrl == null || !isAccountMatching(active, serverUrl, username)) return finalLive
            return applyStreamCustomizations(active.id, getServerIdentityKey(serverUrl, username, active.password), null, finalLive, false)
        }
    }
