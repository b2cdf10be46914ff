package app.series.detail

import com.altaro.app.tv.data.local.entity.WatchHistoryEntity
import com.altaro.app.tv.domain.model.EpisodeItemModel
import com.altaro.app.tv.domain.model.SeasonModel

/**
 * The series details page: the series, its seasons, every episode (the page lists those of [selectedSeason]) and
 * the watch history of the episodes by their id.
 */
data class SeriesDetailsUiState(
    val seriesId: String,
    val loading: Boolean,
    val seriesName: String,
    val cover: String?,
    val description: String?,
    val seasons: List<SeasonModel>,
    val episodes: List<EpisodeItemModel>,
    val selectedSeason: String?,
    val watchHistory: Map<String, WatchHistoryEntity>,
    val error: String?
)
