package com.altaro.app.tv.data.repository

import app.customization.dao.LiveCustomizationDao
import com.altaro.app.tv.data.local.entity.LiveStreamCustomizationEntity
import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.domain.model.MediaItemModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ContentRepository (
    private val accountRepository: AccountRepository,
    private val liveCustomizationDao: LiveCustomizationDao
) {
    // State
    private val cacheMutex = Mutex()

    private var cachedLive: List<MediaItemModel>? = null

    private var cachedLiveCategories: List<CategoryItemModel>? = null

    private var cachedMovieCategories: List<CategoryItemModel>? = null

    private var cachedSeriesCategories: List<CategoryItemModel>? = null

    private val cachedLiveByCategory = mutableMapOf<String, List<MediaItemModel>>()

    private var totalLiveCount: Int = 0

    private var totalMovieCount: Int = 0

    private var totalSeriesCount: Int = 0

    suspend fun editStream(
        accountId: Long,
        streamId: String,
        categoryId: String,
        newName: String?,
        newUrl: String?,
        newLogo: String?
    ) {
        val account = accountRepository.getById(accountId)
        val serverKey = getServerIdentityKey(account)
        val existing = liveCustomizationDao.getStreamCustomization(
            accountId,
            serverKey,
            streamId,
            categoryId
        )
        
        // An existing row keeps its order, hidden and locked flags, and only name, URL and logo
        // are replaced; a null argument clears that custom value rather than keeping the old one.
        val updatedEntity = existing?.copy(
            customName = newName,
            customUrl = newUrl,
            customLogo = newLogo
        ) ?: LiveStreamCustomizationEntity(
            accountId = accountId,
            serverKey = serverKey,
            streamId = streamId,
            categoryId = categoryId,
            customOrder = Int.MAX_VALUE,
            isHidden = false,
            customName = newName,
            isLocked = false,
            customUrl = newUrl,
            customLogo = newLogo
        )
        liveCustomizationDao.insertStreamCustomizations(listOf(updatedEntity))
        
        // Clear cache to force refresh
        cacheMutex.withLock { 
            // Only the full live list and this category's list are dropped; category lists and
            // totals stay cached.
            cachedLive = null
            cachedLiveByCategory.remove(categoryId)
        }
    }

    /**
     * These read the totals without taking cacheMutex.
     */
    fun getCachedTotalLiveCount(): Int = totalLiveCount
    fun getCachedTotalMovieCount(): Int = totalMovieCount
    fun getCachedTotalSeriesCount(): Int = totalSeriesCount

    suspend fun getCategoryHiddenMap(accountId: Long): Map<String, Boolean> = withContext(Dispatchers.IO) {
        val account = accountRepository.getById(accountId)
        val serverKey = getServerIdentityKey(account)
        // If two rows share a categoryId, the later one wins.
        liveCustomizationDao.getLiveCategoryCustomizations(accountId, serverKey).associate {
            it.categoryId to it.isHidden
        }
    }

    suspend fun getCurrentDataStats(
        serverUrl: String,
        username: String,
        password: String
    ): LocalDataStats = cacheMutex.withLock {
        // With no active account, default stats are returned.
        val account = accountRepository.getActiveAccount() ?: return@withLock LocalDataStats()
        // RAM figures are used only when the cache matches these credentials; otherwise stats come
        // from local storage.
        if (!isRamCacheValid(serverUrl, username, password)) {
            return@withLock getLocalDataStats(account.id)
        }

        // Uncached category lists count as zero, and negative totals are raised to zero.
        return@withLock LocalDataStats(
            liveCategoryCount = cachedLiveCategories?.size ?: 0,
            liveStreamCount = totalLiveCount.coerceAtLeast(0),
            movieCategoryCount = cachedMovieCategories?.size ?: 0,
            movieCount = totalMovieCount.coerceAtLeast(0),
            seriesCategoryCount = cachedSeriesCategories?.size ?: 0,
            seriesCount = totalSeriesCount.coerceAtLeast(0)
        )
    }
}
