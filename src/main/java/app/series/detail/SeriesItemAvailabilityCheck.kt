package app.series.detail

import com.altaro.app.tv.domain.model.MediaItemModel

/** True when the item is neither a favourite nor already among the loaded items. */
class SeriesItemAvailabilityCheck(
    private val model: MediaItemModel
) : suspend (SeriesUiState) -> Boolean {

    /**
     * Favourites are rejected first. With an empty item list, any non-favourite passes.
     */
    override suspend fun invoke(uiState: SeriesUiState): Boolean {
        if (uiState.favoriteIds.contains(model.id)) return false
        return uiState.items.none { it.id == model.id }
    }
}
