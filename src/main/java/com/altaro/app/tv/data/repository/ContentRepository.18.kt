package com.altaro.app.tv.data.repository

import app.customization.dao.LiveCustomizationDao
import com.altaro.app.tv.data.local.entity.LiveStreamCustomizationEntity
import com.altaro.app.tv.domain.model.MediaItemModel
import identity.ServerIdentityKeys
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ContentRepository(
    private val accountRepository: AccountRepository,
    private val liveCustomizationDao: LiveCustomizationDao,
) {

    private var cachedLive: List<MediaItemModel>? = null
    private val cachedLiveByCategory = mutableMapOf<String, List<MediaItemModel>>()
    /**
     * Guards both cachedLive and cachedLiveByCategory, so take it for every read or write of
     * either.
     */
    private val cacheMutex = Mutex()
    /**
     * The single buffered slot lets tryEmit succeed without suspending while a collector is busy.
     * Requests that arrive while it is full are dropped, so a burst becomes one pending refresh.
     */
    private val _refreshRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    private fun getServerIdentityKey(
        serverUrl: String,
        username: String,
        password: String,
    ): String {
        return ServerIdentityKeys.compute(serverUrl, username, password)
    }

    // ─── Stream override helpers ──────────────────────────────────────────────

    suspend fun toggleStreamVisibility(
        accountId: Long,
        streamId: String,
        categoryId: String,
        isHidden: Boolean,
    ) {
        val identityKey = getServerIdentityKey(accountRepository.getById(accountId))
        // An existing row keeps its sortOrder; only isHidden changes.
        val existing = liveCustomizationDao.getStreamCustomizationOnce(
            accountId = accountId,
            serverIdentityKey = identityKey,
            streamId = streamId,
            categoryId = categoryId,
        )
        // New customizations are placed after all existing ones.
        val updated = existing?.copy(isHidden = isHidden)
            ?: LiveStreamCustomizationEntity(
                accountId = accountId,
                serverIdentityKey = identityKey,
                streamId = streamId,
                categoryId = categoryId,
                sortOrder = Int.MAX_VALUE,
                isHidden = isHidden,
            )
        liveCustomizationDao.insertStreamCustomizations(listOf(updated))
        // Invalidate only after the write so a reload sees the new hidden state. Other categories
        // stay cached.
        cacheMutex.withLock {
            cachedLive = null
            cachedLiveByCategory.remove(categoryId)
        }
    }

    fun triggerGlobalRefresh() {
        _refreshRequests.tryEmit(Unit)
    }

}
