/*
 * Marks a series as selected, shows the loading state with the given name and poster, then
 * launches the full details load in the view model scope.
 */
package app.series.detail

import androidx.lifecycle.viewModelScope
import com.altaro.app.tv.ui.series.SeriesDetailsViewModel
import kotlinx.coroutines.launch

internal suspend fun SeriesDetailsViewModel.loadSeriesDetails2(
    seriesId: String, seriesName: String?, initialPoster: String
) {
    // A null seriesName throws here, before any state changes.
    seriesName!!
    // Only skipped once episodes exist, so a selected series that loaded none is loaded again.
    if (selectedSeason == seriesId && _uiState.value.episodes.isNotEmpty()) return
    selectedSeason = seriesId
    _uiState.value = _uiState.value.copy(seriesId = seriesId, loading = true, seriesName = seriesName, cover = initialPoster)
    viewModelScope.launch { loadSeriesDetails(seriesId, seriesName, initialPoster) }
}
