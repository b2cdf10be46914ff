package com.altaro.app.tv.data.repository

import android.content.Context
import app.customization.dao.LiveCustomizationDao
import com.altaro.app.tv.data.local.entity.AccountEntity
import com.altaro.app.tv.data.remote.xtream.XtreamApiService
import com.altaro.app.tv.data.remote.xtream.XtreamServiceFactory
import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.domain.model.MediaItemModel
import identity.ServerIdentity
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import z4.s_2
import z4.t_2

class ContentRepository {

    private lateinit var context: Context

    private lateinit var liveCustomizationDao: LiveCustomizationDao

    private lateinit var cacheMutex: Mutex    

    // Cache
    private var cachedLiveCategories: List<CategoryItemModel>? = null

    // Prefers "cover_big" over "cover"; only primitive values count, and the literal "null" is treated as missing
    private fun extractSeriesPoster(info: s_2?): String? {
        return info?.b("cover_big")?.takeIf { it is t_2 }?.a()?.trim()?.takeIf { it != "null" }
            ?: info?.b("cover")?.takeIf { it is t_2 }?.a()?.trim()?.takeIf { it != "null" }
    }

    private suspend fun filterHiddenStreams(
        accountId: Long,
        serverIdentityKey: String,
        list: List<MediaItemModel>
    ): List<MediaItemModel> {
        val customizations = liveCustomizationDao.getLiveCategoryCustomizations(accountId, serverIdentityKey)
        // If several rows share a streamId, the last one wins.
        val hiddenStreamIds = customizations.associateBy { it.streamId }
        return list.filter { item ->
            val meta = hiddenStreamIds[item.id]
            // Streams with no customization row are kept; only hidden or deleted ones are dropped.
            meta == null || (!meta.isHidden && !meta.isDeleted)
        }
    }

    private fun formatTimestamp(timestamp: Long?): String {
        if (timestamp == null) return ""
        return try {
            // Timestamps are in seconds, so they are scaled to milliseconds; null or a formatting
            // failure gives "".
            java.text.SimpleDateFormat("HH:mm", java.util.Locale.getDefault())
                .format(java.util.Date(timestamp * 1000))
        } catch (e: Exception) {
            ""
        }
    }

    private var cachedService: XtreamApiService? = null
    private var cachedBaseUrl: String? = null
    private val apiServiceLock = Any()

    private fun getApiService(baseUrl: String): XtreamApiService {
        val normalizedBaseUrl = baseUrl.trim().trimEnd('/')
        synchronized(apiServiceLock) {
            if (cachedService == null || cachedBaseUrl != normalizedBaseUrl) {
                cachedService = XtreamServiceFactory.create(normalizedBaseUrl)
                cachedBaseUrl = normalizedBaseUrl
            }
            return cachedService!!
        }
    }

    private fun getServerIdentityKey(account: AccountEntity?): String {
        return ServerIdentity.identityKey(account?.serverUrl, account?.username, account?.password)
    }

    private fun isAccountMatching(account: AccountEntity, serverUrl: String, username: String?): Boolean {
        // A null account URL matches only a provided URL that is empty after trimming. Usernames
        // are compared trimmed, and two nulls match.
        val accountServerUrl = account.serverUrl?.trim()?.trimEnd('/') ?: ""
        val providedServerUrl = serverUrl.trim().trimEnd('/')
        return accountServerUrl == providedServerUrl && account.username?.trim() == username?.trim()
    }

    private var currentCacheKey: String? = null

    private fun isRequestValid(requestKey: String?): Boolean {
        // A null key is never valid, even while currentCacheKey is also null.
        val isValid = requestKey != null && requestKey == currentCacheKey
        return isValid
    }

    private suspend fun loadXtreamLiveInternal(
        serverUrl: String,
        username: String,
        password: String,
        categoryId: String? = null,
    ): List<MediaItemModel> {
        val cleanServerUrl = serverUrl.trimEnd('/')
        
        // Refresh stream format from SharedPreferences
        val prefs = context.getSharedPreferences("player_prefs", Context.MODE_PRIVATE)
        val streamFormat = prefs.getString("stream_format", "ts") ?: "ts"
        
        // We need category names map for populating categoryName
        val categoryNameMap = cacheMutex.withLock {
            // Read under the mutex so the map is built from one consistent category list; an empty
            // cache leaves every stream "Uncategorized".
            cachedLiveCategories?.associate { it.id.trim() to it.name } ?: emptyMap()
        }

        // A failed request yields an empty list rather than an exception.
        val streams = try {
            getApiService(cleanServerUrl).getLiveStreams(username, password, categoryId = categoryId)
        } catch (_: Exception) {
            return emptyList()
        }

        return try {
            streams.mapNotNull { s ->
                val streamId = s.streamId ?: return@mapNotNull null

                val trimmedCategoryId = s.categoryId?.trim() ?: ""
                val categoryName = categoryNameMap[trimmedCategoryId]
                    ?: "Uncategorized"

                MediaItemModel(
                    id = streamId.toString(),
                    name = s.name,
                    streamUrl = "$cleanServerUrl/live/$username/$password/$streamId.$streamFormat",
                    streamIcon = s.streamIcon,
                    categoryId = trimmedCategoryId,
                    type = "live",
                    added = s.added,
                    categoryName = categoryName
                )
            }.distinctBy { it.id }
        } catch (_: Exception) {
            emptyList()
        }
    }

    private suspend fun loadXtreamMoviesByCategoryInternal(
        serverUrl: String,
        username: String,
        password: String,
        categoryId: String?
    ): List<MediaItemModel> {
        val cleanServerUrl = serverUrl.trimEnd('/')
        // A blank category id is sent as null.
        val safeCategoryId = categoryId?.trim()?.takeIf { it.isNotBlank() }

        val streams = try {
            getApiService(cleanServerUrl).getVodStreams(username, password, categoryId = safeCategoryId)
        } catch (_: Exception) {
            return emptyList()
        }

        return try {
            streams.mapNotNull { s ->
                val streamId = s.streamId ?: return@mapNotNull null

                // A missing or blank extension falls back to "mp4".
                val ext = s.containerExtension?.takeIf { it.isNotBlank() } ?: "mp4"
                val trimmedCategoryId = s.categoryId?.trim()

                MediaItemModel(
                    id = streamId.toString(),
                    name = s.name,
                    streamUrl = "$cleanServerUrl/movie/$username/$password/$streamId.$ext",
                    streamIcon = s.streamIcon,
                    categoryId = trimmedCategoryId ?: "",
                    type = "movie",
                    added = s.added,
                    categoryName = ""
                )
            }.distinctBy { it.id }
        } catch (_: Exception) {
            emptyList()
        }
    }

    /**
     * Forces the next getApiService call to build a fresh instance.
     */
    private fun resetApiService() {
        synchronized(apiServiceLock) {
            cachedService = null
            cachedBaseUrl = null
        }
    }

}
