package com.altaro.app.tv.data.repository

import android.util.Log
import app.customization.dao.LiveCustomizationDao
import com.altaro.app.tv.data.local.entity.AccountEntity
import com.altaro.app.tv.data.local.entity.LiveCategoryCustomizationEntity
import com.altaro.app.tv.data.local.entity.LiveStreamCustomizationEntity
import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.domain.model.MediaItemModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// Members used here but declared elsewhere in this class:
//   fun getServerIdentityKey(account: AccountEntity?): String
//   private fun resetApiService()
class ContentRepository @Inject constructor(
    private val accountRepository: AccountRepository,
    private val contentPreferences: ContentPreferences,
    private val migrationDetector: AccountMigrationDetector,
    private val contentDao: ContentDao,
    private val liveCustomizationDao: LiveCustomizationDao,
    private val movieCustomizationDao: MovieCustomizationDao,
    private val seriesCustomizationDao: SeriesCustomizationDao,
    private val hiddenLiveCategoriesDao: HiddenLiveCategoriesDao,
    private val hiddenMovieCategoriesDao: HiddenMovieCategoriesDao,
    private val hiddenSeriesCategoriesDao: HiddenSeriesCategoriesDao,
    private val contentRefreshMetadataDao: ContentRefreshMetadataDao,
    private val favoritesDao: FavoritesDao,
    private val recentlyWatchedDao: RecentlyWatchedDao,
    private val apiFactory: XtreamApiFactory,
    private val config: ContentConfig,
    private val strategy: ContentStrategy
) {

    private val nstDebugTag = "NST_CACHE_DIAG"

    /**
     * This lock guards only the in-memory caches below. Room writes in this class run outside it.
     */
    private val cacheMutex = Mutex()
    
    // Debounce tracking
    private val lastMovieCategoriesLoad = mutableMapOf<String, Long>()
    private val DEBOUNCE_THRESHOLD_MS = 1500L

    // Cached data (filtered) - backed by in-memory maps for speed
    private var cachedLiveCategories: List<CategoryItemModel>? = null
    private var cachedMovieCategories: List<CategoryItemModel>? = null
    private var cachedSeriesCategories: List<CategoryItemModel>? = null
    private var cachedLive: List<MediaItemModel>? = null
    private val cachedLiveByCategory: MutableMap<String, List<MediaItemModel>> = mutableMapOf()
    private val cachedMoviesByCategory: MutableMap<String, List<MediaItemModel>> = mutableMapOf()
    private val cachedSeriesByCategory: MutableMap<String, List<MediaItemModel>> = mutableMapOf()

    // Cached data (unfiltered)
    private var cachedAllMovies: List<MediaItemModel>? = null
    private var cachedSeries: List<MediaItemModel>? = null
    private var cachedSeriesPosters: MutableMap<String, String?> = mutableMapOf()

    // Cache key
    private var currentCacheKey: String? = null

    // Total counts (-1 when unknown)
    private var totalLiveCount = -1
    private var totalMovieCount = -1
    private var totalSeriesCount = -1

    // Clear cache (optionally also clears Room database)
    suspend fun clearCache(includeRoom: Boolean, accountId: Long?, onProgress: ((Float) -> Unit)?) {
        // Kept apart from targetAccountId: a null here means "whoever is active", so the in-memory
        // caches below are always dropped in that case.
        val originalAccountId = accountId
        // With no id passed and no active account, this stays null and the Room purge is skipped;
        // only the in-memory caches are cleared.
        val targetAccountId = accountId ?: accountRepository.getActiveAccount()?.id
        
        Log.d(nstDebugTag, "clearCache(includeRoom=$includeRoom, targetId=$targetAccountId)")
        onProgress?.invoke(0.1f)
        
        if (includeRoom && targetAccountId != null) {
            // Progress callbacks inside this block run on an IO thread, not the caller's.
            withContext(Dispatchers.IO) {
                onProgress?.invoke(0.1f)
                Log.d(nstDebugTag, "--- DEEP PURGE DIAGNOSTIC START (User: $targetAccountId) ---")

                // 1. Delete Xtream Data
                contentDao.deleteCategoriesByAccount(targetAccountId)
                contentDao.deleteStreamsByAccount(targetAccountId)
                contentRefreshMetadataDao.deleteByAccount(targetAccountId)
                Log.d(nstDebugTag, "[1/7] Xtream content/refresh metadata deleted for user")
                onProgress?.invoke(0.3f)

                // 2. Delete Customizations & Hidden Categories
                liveCustomizationDao.deleteByAccountId(targetAccountId)
                movieCustomizationDao.deleteByAccountId(targetAccountId)
                seriesCustomizationDao.deleteByAccountId(targetAccountId)
                Log.d(nstDebugTag, "[2/7] Customization data cleared")
                onProgress?.invoke(0.5f)

                hiddenLiveCategoriesDao.removeAll(targetAccountId)
                hiddenMovieCategoriesDao.removeAll(targetAccountId)
                hiddenSeriesCategoriesDao.removeAll(targetAccountId)
                Log.d(nstDebugTag, "[3/7] Hidden categories cleared")
                onProgress?.invoke(0.7f)

                // 3. Delete Favorites and Recently Watched for this account
                favoritesDao.deleteAllForAccount(targetAccountId)
                recentlyWatchedDao.deleteAllForAccount(targetAccountId)
                Log.d(nstDebugTag, "[4/7] User-specific tables (Recent/Favorites) cleared")

                Log.d(nstDebugTag, "[5/7] System purge finished for user")
                onProgress?.invoke(0.9f)
                Log.d(nstDebugTag, "--- DEEP PURGE DIAGNOSTIC END ---")
                onProgress?.invoke(1.0f)
            }
        } else {
            // Without a Room purge, progress jumps straight from 0.1 to 1.0.
            onProgress?.invoke(1.0f)
        }

        // The lock is taken only after the Room purge, so the active account is read again here
        // because it may have changed during the IO work.
        cacheMutex.withLock {
            val active = accountRepository.getActiveAccount()
            // Only drop the in-memory caches if the cleared account is still the active one
            val isStillActive = originalAccountId == null || active?.id == originalAccountId
            
            if (isStillActive) {
                currentCacheKey = null
                resetApiService()

                cachedLiveCategories = null
                cachedMovieCategories = null
                cachedSeriesCategories = null

                cachedLive = null
                cachedLiveByCategory.clear()
                cachedMoviesByCategory.clear()
                cachedAllMovies = null

                cachedSeries = null
                cachedSeriesByCategory.clear()
                cachedSeriesPosters.clear()

                // -1 marks the totals as unknown again.
                totalLiveCount = -1
                totalMovieCount = -1
                totalSeriesCount = -1
            }
        }
    }

    /**
     * The account lookup may return null, which is passed on to getServerIdentityKey as is.
     */
    suspend fun deleteCategoryLocally(accountId: Long, categoryId: String) {
        val account = accountRepository.getById(accountId)
        val serverKey = getServerIdentityKey(account)

        // Update Room Persistent Storage
        val existing = liveCustomizationDao.getCategoryCustomization(serverKey, accountId, categoryId)
        // An existing row keeps its order, visibility and name and only gets isDeleted set. A row
        // is written rather than removed, so the deletion mark itself is stored.
        val updated = existing?.copy(isDeleted = true) 
            ?: LiveCategoryCustomizationEntity(
                accountId = accountId,
                serverIdentity = serverKey,
                categoryId = categoryId,
                customOrder = Int.MAX_VALUE,
                isHidden = false,
                customName = null,
                isDeleted = true
            )
        
        // Room is written before the cache is invalidated, so a reload after invalidation sees the
        // new row.
        liveCustomizationDao.insertCategoryCustomizations(listOf(updated))

        // Update In-Memory Cache
        cacheMutex.withLock {
            // Only the category list is dropped. Cached streams of this category are left as they
            // are.
            cachedLiveCategories = null // Invalidate
        }

    }

    suspend fun deleteStreamLocally(accountId: Long, streamId: String, categoryId: String) {
        val account = accountRepository.getById(accountId)
        val serverKey = getServerIdentityKey(account)

        // Update Room Persistent Storage
        val existing = liveCustomizationDao.getStreamCustomization(serverKey, accountId, streamId, categoryId)
        // This works the same way as the category case, but the row is keyed by both stream and
        // category.
        val updated = existing?.copy(isDeleted = true)
            ?: LiveStreamCustomizationEntity(
                accountId = accountId,
                serverIdentity = serverKey,
                streamId = streamId,
                categoryId = categoryId,
                customOrder = Int.MAX_VALUE,
                isHidden = false,
                customName = null,
                isDeleted = true
            )
        
        liveCustomizationDao.insertStreamCustomizations(listOf(updated))

        // Update In-Memory Cache
        cacheMutex.withLock {
            cachedLive = null // Invalidate
            // Only this category's cached list is dropped. Lists of other categories are kept.
            cachedLiveByCategory.remove(categoryId) // Invalidate category
        }
    }

    suspend fun editCategory(accountId: Long, categoryId: String, newName: String) {
        val account = accountRepository.getById(accountId)
        val serverKey = getServerIdentityKey(account)

        // Update Room Persistent Storage
        val existing = liveCustomizationDao.getCategoryCustomization(serverKey, accountId, categoryId)
        // copy keeps the existing isDeleted flag, so renaming a deleted category leaves it
        // deleted. A new row takes the entity's default for isDeleted.
        val updated = existing?.copy(customName = newName)
            ?: LiveCategoryCustomizationEntity(
                accountId = accountId,
                serverIdentity = serverKey,
                categoryId = categoryId,
                customOrder = Int.MAX_VALUE,
                isHidden = false,
                customName = newName
            )
        
        liveCustomizationDao.insertCategoryCustomizations(listOf(updated))

        // Update In-Memory Cache
        cacheMutex.withLock {
            cachedLiveCategories = null // Invalidate
        }

    }
}
