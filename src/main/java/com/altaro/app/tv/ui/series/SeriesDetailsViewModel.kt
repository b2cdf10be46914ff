/*
 * Loads one series for the details screen and exposes it as a read-only StateFlow over an internal
 * mutable state. loadSeriesDetails is a suspend function, so the caller supplies the coroutine. It
 * reads the active account, fetches the details, derives seasons, filters watch history to this
 * series and writes everything in a single copy. selectSeason only changes which season is
 * selected.
 */
package com.altaro.app.tv.ui.series

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.altaro.app.tv.data.repository.AccountRepository
import com.altaro.app.tv.data.repository.ContentRepository
import com.altaro.app.tv.data.repository.WatchHistoryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.series.detail.SeriesDetailsUiState
import com.altaro.app.tv.domain.model.SeasonModel

@HiltViewModel
class SeriesDetailsViewModel @Inject constructor(
    val accountRepository: AccountRepository,
    val contentRepository: ContentRepository,
    val watchHistoryRepository: WatchHistoryRepository
) : ViewModel() {

    fun selectSeason(season: String) {
        _uiState.value = _uiState.value.copy(selectedSeason = season)
    }

    internal val _uiState = MutableStateFlow(
        SeriesDetailsUiState("", false, "", null, null, emptyList(), emptyList(), null, emptyMap(), null)
    )
    val uiState: StateFlow<SeriesDetailsUiState> = _uiState

    internal var selectedSeason: String? = null

    init {
        viewModelScope.launch(Dispatchers.IO) {
            accountRepository.activeAccountIdFlow
                .collect()
        }
    }

    /**
     * Loads the series from the provider: its seasons in the provider's order, the first one selected, all episodes
     * and their watch history (keyed "series_<seriesId>_ep_<episodeId>", the media id an episode plays under). A failure keeps what was shown and sets the error.
     */
    suspend fun loadSeriesDetails(seriesId: String, seriesName: String, initialPoster: String) {
        try {
            // With no active account, this exception is caught below and "No account found"
            // becomes the error.
            val account = accountRepository.getActiveAccount() ?: throw Exception("No account found")
            // Missing server, user or password values are sent as empty strings rather than
            // failing here.
            val details = contentRepository.loadXtreamSeriesDetails(account.serverUrl ?: "", account.username ?: "", account.password ?: "", seriesId)
            // groupBy keeps the order in which seasons first appear. For example, episodes in
            // seasons 1, 1, 2 give two entries: season 1 with count 2 and season 2 with count 1.
            val seasons = details.episodes.groupBy { it.season }.map { (name, episodes) -> SeasonModel(name, episodes.size) }
            // first() takes the current history once rather than following later changes.
            // associateBy keeps the last entry per mediaId, and for seriesId 7 with episode 42
            // only the key "series_7_ep_42" survives.
            val history = watchHistoryRepository.allWatchHistory.first().associateBy { it.mediaId }
                .filterKeys { id -> details.episodes.any { "series_${seriesId}_ep_${it.id}" == id } }
            _uiState.value = _uiState.value.copy(
                loading = false, seriesName = details.title ?: seriesName, cover = details.poster ?: initialPoster,
                description = details.plot, seasons = seasons, episodes = details.episodes,
                selectedSeason = seasons.firstOrNull()?.name, watchHistory = history
            )
        } catch (e: Exception) {
            // The error message may be null when the exception carries none.
            _uiState.value = _uiState.value.copy(loading = false, error = e.message)
        }
    }
}
