package com.altaro.app.tv.data.repository

import com.altaro.app.tv.domain.model.MediaItemModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ContentRepository {

    /**
     * Per instance, so separate ContentRepository objects do not serialize each other's loads.
     */
    private val liveMutex = Mutex()

    // Loads cached live content while holding liveMutex, so that only one load runs at a time.
    suspend fun loadCachedLive(
        serverUrl: String,
        username: String,
        password: String,
        allowNetwork: Boolean,
        forceRefresh: Boolean,
    ): List<MediaItemModel> = liveMutex.withLock {
        // The lock stays held through the whole IO load; kotlinx Mutex is not reentrant, so
        // calling loadCachedLive from within would deadlock.
        withContext(Dispatchers.IO) { loadCachedLiveData(this@ContentRepository, serverUrl, username, password, forceRefresh, allowNetwork) }
    }

}
