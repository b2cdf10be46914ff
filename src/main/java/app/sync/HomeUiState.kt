package app.sync

import com.altaro.app.tv.data.local.entity.WatchHistoryEntity
import com.altaro.app.tv.data.remote.RemoteMessage

/**
 * Immutable snapshot of the home screen, replaced through copy inside _state.update. trialMessage
 * stays null until collectEligibleMessage finds a message, and nothing shown here resets it
 * afterwards.
 */
data class HomeUiState(
    val isLoading: Boolean = false,
    val accountName: String? = null,
    val username: String? = null,
    val expDate: String? = null,
    val manualExpDate: String? = null,
    val isRefreshing: Boolean = false,
    val liveCategoryCount: Int = 0,
    val movieCategoryCount: Int = 0,
    val seriesCategoryCount: Int = 0,
    val totalLive: Int = 0,
    val totalMovies: Int = 0,
    val totalSeries: Int = 0,
    val totalFavorites: Int = 0,
    val isSyncing: Boolean = false,
    val isClearing: Boolean = false,
    val syncProgress: Float = 0f,
    val syncLabel: String = "",
    val syncErrorMessage: String? = null,
    val serverConnectionError: String? = null,
    val continueWatching: List<WatchHistoryEntity> = emptyList(),
    val showContinueWatchingPref: Boolean = false,
    val shouldNavigateBackToPlaylists: Boolean = false,
    val showAnnouncement: Boolean = false,
    val announcementTitle: String = "",
    val announcementMessage: String = "",
    val announcementImageUrl: String? = null,
    val showBanner: Boolean = false,
    val bannerText: String = "",
    val lastFocusedIndex: Int = 0,
    val currentHomeBg: Int = 0,
    val trialMessage: RemoteMessage? = null
)
