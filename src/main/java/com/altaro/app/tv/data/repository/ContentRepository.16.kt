package com.altaro.app.tv.data.repository

import com.altaro.app.tv.data.local.entity.LiveCategoryCustomizationEntity
import com.altaro.app.tv.data.local.entity.LiveStreamCustomizationEntity
import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.domain.model.MediaItemModel
import app.customization.dao.LiveCustomizationDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ContentRepository(
    private val liveCustomizationDao: LiveCustomizationDao,
    private val accountRepository: AccountRepository

,
) {
    // Guards the in-memory caches below
    private val cacheMutex = Mutex()

    // Cache for live streams
    private var cachedLive: List<MediaItemModel>? = null
    private val cachedLiveByCategory: MutableMap<String, List<MediaItemModel>> = mutableMapOf()
    private var cachedLiveCategories: List<CategoryItemModel>? = null
    // Cached VOD categories
    private var cachedMovieCategories: List<CategoryItemModel>? = null
    private var cachedSeriesCategories: List<CategoryItemModel>? = null

    suspend fun resetStreamCustomization(accountId: Long, streamId: String, categoryId: String) {
        val account = accountRepository.getById(accountId)
        val identityKey = getServerIdentityKey(account)
        liveCustomizationDao.deleteStreamCustomization(accountId, identityKey, streamId, categoryId)
        // Only this category's list and the flat list are dropped. cachedLiveCategories is kept.
        cacheMutex.withLock {
            cachedLive = null
            cachedLiveByCategory.remove(categoryId)
        }
    }

    // ===== Customizations batch save =====

    /**
     * Save all live customizations in one batch.
     * channelsMap: categoryId → list of stream IDs in display order.
     * streamHiddenMap & streamRenames: live stream → hidden state & custom name.
     * deletedStreams: stream+category pairs marked for deletion.
     * ALL streams get isDeleted explicitly set (true/false).
     */
    suspend fun saveAllLiveCustomizations(
        accountId: Long,
        categoryIds: List<String>,
        categoryHiddenMap: Map<String, Boolean>,
        categoryRenames: Map<String, String>,
        deletedCategories: Set<String>,
        channelsMap: Map<String, List<String>>,
        streamHiddenMap: Map<String, Boolean>,
        streamRenames: Map<String, String>,
        deletedStreams: Set<Pair<String, String>>
    ) = withContext(Dispatchers.IO) {
        val account = accountRepository.getById(accountId)
        val identityKey = getServerIdentityKey(account)

        val existingCategories = liveCustomizationDao.getLiveCategoryCustomizations(accountId, identityKey)
        val existingCategoryMap = existingCategories.associateBy { it.categoryId }
        val existingStreamsList = liveCustomizationDao.getLiveStreamCustomizations(accountId, identityKey)
        // associateBy keeps the last row when a stream and category pair repeats.
        val existingStreamsMap = existingStreamsList.associateBy { Pair(it.streamId, it.categoryId) }

        // Categories are ordered by list position. A repeated id yields two entities with
        // different orders.
        val categoryEntities = categoryIds.mapIndexed { index, catId ->
            val existing = existingCategoryMap[catId]
            LiveCategoryCustomizationEntity(
                accountId = accountId, identityKey = identityKey, categoryId = catId,
                displayOrder = index,
                isHidden = categoryHiddenMap[catId] ?: existing?.isHidden ?: false,
                customName = categoryRenames[catId] ?: existing?.customName,
                isDeleted = catId in deletedCategories || (existing?.isDeleted ?: false)
            )
        }

        // Only streams named in channelsMap are built. displayOrder restarts at 0 in each
        // category, e.g. ["x","y"] gives x=0, y=1.
        val streamCustomizations = channelsMap.flatMap { (categoryId, streamIds) ->
            streamIds.mapIndexed { index, streamId ->
                val existing = existingStreamsMap[Pair(streamId, categoryId)]
                // Rows are keyed by stream and category, so a stream listed under two categories
                // gets two rows, each with its own displayOrder. Hidden state and renames are
                // looked up by streamId alone, so they apply to every category that stream appears
                // in.
                LiveStreamCustomizationEntity(
                    accountId = accountId, identityKey = identityKey,
                    streamId = streamId, categoryId = categoryId,
                    displayOrder = index,
                    isHidden = streamHiddenMap[streamId] ?: existing?.isHidden ?: false,
                    customName = streamRenames[streamId] ?: existing?.customName,
                    isDeleted = Pair(streamId, categoryId) in deletedStreams || (existing?.isDeleted ?: false),
                    streamUrl = existing?.streamUrl,
                    logoUrl = existing?.logoUrl
                )
            }
        }

        liveCustomizationDao.replaceAllCustomizations(categoryEntities, streamCustomizations)

        // Caches are cleared only after the write returns, so the next read reloads saved data.
        cacheMutex.withLock {
            cachedLive = null; cachedLiveByCategory.clear(); cachedLiveCategories = null
        }
    }

    // ===== Batch VOD customization save =====

    suspend fun saveAllVodCustomizations(
        accountId: Long,
        movieCategoryIds: List<String>,
        seriesCategoryIds: List<String>,
        categoryHiddenMap: Map<String, Boolean>,
        categoryRenames: Map<String, String>,
        deletedCategories: Set<String>
    ) = withContext(Dispatchers.IO) {
        val account = accountRepository.getById(accountId)
        val identityKey = getServerIdentityKey(account)

        // Save movie categories
        saveVodCustomType(accountId, identityKey, "movie", movieCategoryIds,
            categoryHiddenMap, categoryRenames, deletedCategories)

        // Save series categories
        saveVodCustomType(accountId, identityKey, "series", seriesCategoryIds,
            categoryHiddenMap, categoryRenames, deletedCategories)

        // Invalidate cached VOD categories so the next load recomputes them
        cacheMutex.withLock {
            cachedMovieCategories = null
            cachedSeriesCategories = null
        }
    }

}
