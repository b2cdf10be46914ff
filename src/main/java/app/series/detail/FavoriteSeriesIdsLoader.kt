/*
 * Reduces favorite entries to the set of mediaIds whose type is "series" and stores that set as
 * favoriteIds in uiState, replacing the previous set.
 */
package app.series.detail

import com.altaro.app.tv.data.local.entity.FavoriteEntity
import com.altaro.app.tv.ui.series.SeriesCategoriesViewModel

/** Guarda en el estado los IDs de las series favoritas. */
class FavoriteSeriesIdsLoader(private val viewModel: SeriesCategoriesViewModel) {
    operator fun invoke(items: List<FavoriteEntity>) {
        val uiState = viewModel.uiState
            // toSet drops duplicate ids.
            val ids = items.filter { it.type == "series" }.map { it.mediaId }.toSet()
            while (true) {
                val current = uiState.value
                val updated = current.copy(favoriteIds = ids)
                if (uiState.compareAndSet(current, updated)) break
            }
    }
}
