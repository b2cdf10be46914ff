package app.sync

import com.altaro.app.tv.data.remote.RemoteMessage

/**
 * Immutable snapshot of the home screen, replaced through copy inside _state.update. trialMessage
 * stays null until collectEligibleMessage finds a message, and nothing shown here resets it
 * afterwards.
 */
data class HomeUiState(
    val loading: Boolean,
    val accountName: String?,
    val username: String?,
    val expDate: String?,
    val manualExpDate: String?,
    val isRefreshing: Boolean,
    val liveCategoryCount: Int,
    val movieCategoryCount: Int,
    val seriesCategoryCount: Int,
    val totalLive: Int,
    val totalMovies: Int,
    val totalSeries: Int,
    val totalFavorites: Int,
    val isSyncing: Boolean,
    val isClearing: Boolean,
    val syncProgress: Float,
    val syncLabel: String,
    val syncErrorMessage: String?,
    val serverConnectionError: String?,
    val continueWatching: List<MediaItem>,
    val showContinueWatchingPref: Boolean,
    val shouldNavigateBackToPlaylists: Boolean,
    val showAnnouncement: Boolean,
    val announcementTitle: String,
    val announcementMessage: String,
    val announcementImageUrl: String?,
    val showBanner: Boolean,
    val bannerText: String,
    val lastFocusedIndex: Int,
    val currentHomeBg: Int,
    val trialMessage: RemoteMessage?
)
