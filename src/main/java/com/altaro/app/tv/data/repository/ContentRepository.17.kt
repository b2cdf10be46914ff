package com.altaro.app.tv.data.repository

import com.altaro.app.tv.data.local.entity.LiveCategoryCustomizationEntity
import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.domain.model.MediaItemModel
import app.customization.dao.LiveCustomizationDao
import app.customization.dao.LiveDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ContentRepository(
    private val accountRepository: AccountRepository,
    private val liveDao: LiveDao,
    private val liveCustomizationDao: LiveCustomizationDao
) {

    private var cachedLiveCategories: List<CategoryItemModel>? = null

    private var cachedLive: List<MediaItemModel>? = null

    private val cachedLiveByCategory = mutableMapOf<String, List<MediaItemModel>>()

    private var totalLiveCount: Int = 0
    private var totalMovieCount: Int = 0
    private var totalSeriesCount: Int = 0

    private val cacheMutex = Mutex()

    // ───────── Ordering save methods ─────────

    suspend fun saveCategoryOrders(accountId: Long, categoryIds: List<String>) {
        val account = accountRepository.getById(accountId)
        // Customizations are keyed by account and server identity, not by account alone.
        val serverKey = getServerIdentityKey(account)
        liveCustomizationDao.replaceCategoryCustomizations(accountId, serverKey, categoryIds)
        // The cache is cleared only after the write, so the next read rebuilds from saved orders.
        cacheMutex.withLock { cachedLiveCategories = null }
    }

    suspend fun saveStreamOrders(accountId: Long, categoryId: String, streamIds: List<String>) {
        val account = accountRepository.getById(accountId)
        val serverKey = getServerIdentityKey(account)
        liveCustomizationDao.replaceStreamCustomizations(accountId, serverKey, categoryId, streamIds)
        // Only the full live list and this category's list are dropped. Other categories' cached
        // lists stay.
        cacheMutex.withLock {
            cachedLive = null
            cachedLiveByCategory.remove(categoryId)
        }
    }

    // ───────── Search ─────────

    suspend fun searchLiveStreams(
        query: String,
        limit: Int,
        categoryId: String?
    ): List<MediaItemModel> = withContext(Dispatchers.IO) {
        // With no active account, the search returns an empty list.
        val account = accountRepository.getActiveAccount() ?: return@withContext emptyList()
        // The limit is applied by the query before the category filter, so fewer than `limit`
        // results can come back. A null categoryId and "all_channels" both mean no category
        // filter.
        val results = liveDao.searchLiveStreams(limit, account.id, query)
            .filter { categoryId == null || categoryId == "all_channels" || it.categoryId == categoryId }
            .map { entity ->
                MediaItemModel(
                    entityId = entity.id,
                    title = entity.title,
                    streamUrl = entity.streamUrl,
                    logo = entity.logo,
                    categoryId = entity.categoryId,
                    mediaType = "live",
                    added = entity.added,
                    categoryName = entity.categoryName
                )
            }
        val serverKey = getServerIdentityKey(account)
        // Hidden streams are removed after the limit too, which can shrink the result further.
        filterHiddenStreams(account.id, serverKey, results)
    }

    // ───────── Cached totals ─────────

    fun setCachedTotalLiveCount(count: Int) { totalLiveCount = count }
    fun setCachedTotalMovieCount(count: Int) { totalMovieCount = count }
    fun setCachedTotalSeriesCount(count: Int) { totalSeriesCount = count }

    // ───────── Visibility ─────────

    suspend fun toggleCategoryVisibility(
        accountId: Long,
        categoryId: String,
        isHidden: Boolean
    ) {
        val account = accountRepository.getById(accountId)
        val serverKey = getServerIdentityKey(account)
        val existing = liveCustomizationDao.getLiveCategoryCustomizations(accountId, serverKey, categoryId)
        val updated = existing?.copy(isHidden = isHidden)
            ?: LiveCategoryCustomizationEntity(accountId, serverKey, categoryId, Int.MAX_VALUE, isHidden)
        liveCustomizationDao.insertCategoryCustomizations(listOf(updated))
        cacheMutex.withLock { cachedLiveCategories = null }
    }

}
