package com.altaro.app.tv.data.repository

import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.domain.model.EpgItemModel
import com.altaro.app.tv.domain.model.MediaItemModel
import app.customization.dao.LiveCustomizationDao
import app.customization.dao.LiveDao
import app.customization.dao.VodCustomizationDao
import app.customization.dao.VodDao
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import r7.K_2

class ContentRepository @Inject constructor(
    private val accountRepository: AccountRepository,
    private val liveDao: LiveDao,
    private val vodDao: VodDao,
    private val liveCustomizationDao: LiveCustomizationDao,
    private val vodCustomizationDao: VodCustomizationDao,
    val refreshRequests: K_2
) {
    // ── Cache RAM ────────────────────────────────────────────────────────────
    private var currentCacheKey: String? = null
    var cachedLiveCategories: List<CategoryItemModel>? = null
    var cachedLive: List<MediaItemModel>? = null
    private var cachedMovieCategories: List<CategoryItemModel>? = null
    private var cachedAllMovies: List<MediaItemModel>? = null
    private var cachedSeriesCategories: List<CategoryItemModel>? = null
    private var cachedSeries: List<MediaItemModel>? = null

    // ── Cache validation ─────────────────────────────────────────────────────
    fun isRamCacheValid(serverUrl: String, username: String, password: String): Boolean {
        val currentKey = buildCacheKey(serverUrl, username, password)
        // The cache counts as valid only when the key built from URL, username and password
        // matches and all six lists are loaded. Changing any credential, or any list still being
        // null, forces a reload.
        return currentCacheKey == currentKey &&
            cachedLiveCategories != null && cachedLive != null &&
            cachedMovieCategories != null && cachedAllMovies != null &&
            cachedSeriesCategories != null && cachedSeries != null
    }

    // ── Local data diagnostics ───────────────────────────────────────────────
    suspend fun getLocalDataStats(accountId: Long): LocalDataStats = withContext(Dispatchers.IO) {
        // The argument order must match LocalDataStats: live categories, channels, movie
        // categories, movies, series categories, series.
        LocalDataStats(
            liveDao.countCategoriesForAccount(accountId),
            liveDao.countChannelsForAccount(accountId),
            vodDao.countMovieCategoriesForAccount(accountId),
            vodDao.countMoviesForAccount(accountId),
            vodDao.countSeriesCategoriesForAccount(accountId),
            vodDao.countSeriesForAccount(accountId)
        )
    }

    // ── EPG ──────────────────────────────────────────────────────────────────
    suspend fun getShortEpg(serverUrl: String, username: String, password: String, streamId: String): List<EpgItemModel> = withContext(Dispatchers.IO) {
        try {
            val api = getApiService(serverUrl)
            val response = api.getShortEpg(username, password, streamId)
            // A null listing field gives an empty list, the same result as a failed request.
            response.epgListings?.map {
                EpgItemModel(
                    title = decodeBase64(it.title) ?: "No Title",
                    startTime = formatTimestamp(it.startTimestamp),
                    stopTime = formatTimestamp(it.stopTimestamp),
                    description = decodeBase64(it.description)
                )
            } ?: emptyList()
        } catch (_: Exception) {
            // Any exception, including network or parse errors, also ends up here, so callers
            // cannot tell a failure from an empty guide.
            emptyList()
        }
    }

    // ── Series posters ───────────────────────────────────────────────────────
    suspend fun getSeriesPostersFromDb(ids: List<String>): Map<String, String> = withContext(Dispatchers.IO) {
        vodDao.getSeriesPostersByIds(ids)
    }

    // ── Hidden maps ──────────────────────────────────────────────────────────
    suspend fun getStreamHiddenMap(accountId: Long, categoryId: String): Map<String, Boolean> = withContext(Dispatchers.IO) {
        val account = accountRepository.getById(accountId)
        val identityKey = getServerIdentityKey(account)
        // If rows repeat a stream ID, associate keeps the last one.
        liveCustomizationDao.getHiddenMap(identityKey, accountId, categoryId).associate { it.streamId to it.isHidden }
    }

    suspend fun getVodCategoryHiddenMap(accountId: Long, contentType: String): Map<String, Boolean> = withContext(Dispatchers.IO) {
        val account = accountRepository.getById(accountId)
        val identityKey = getServerIdentityKey(account)
        vodCustomizationDao.getHiddenCategoryMap(identityKey, accountId, contentType).associate { it.categoryId to it.isHidden }
    }

    suspend fun hasAnyLocalContent(): Boolean = withContext(Dispatchers.IO) {
        // With no active account, this returns false without querying the database.
        val activeAccount = accountRepository.getActiveAccount() ?: return@withContext false
        // Only category counts are summed. An account with categories but no channels, movies or
        // series still counts as having content.
        val stats = getLocalDataStats(activeAccount.id)
        (stats.liveCats + stats.movieCats + stats.seriesCats) > 0
    }
}
