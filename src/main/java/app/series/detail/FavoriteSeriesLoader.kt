/*
 * When the selected category is "favorites", turns favorite entries of type "series" into
 * MediaItemModel rows and shows them as the item list. It also clears itemsLoading and resets
 * focus to the first row. For any other category it does nothing.
 */
package app.series.detail

import com.altaro.app.tv.data.local.entity.FavoriteEntity
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.series.SeriesCategoriesViewModel

/** Muestra las series favoritas cuando la categoría seleccionada es "favorites". */
class FavoriteSeriesLoader(private val viewModel: SeriesCategoriesViewModel) {
    operator fun invoke(items: List<FavoriteEntity>) {
        val uiState = viewModel.uiState
        if (uiState.value.selectedCategoryId == "favorites") {
            val favoriteSeries = items.filter { it.type == "series" }.map { fav ->
                MediaItemModel(fav.mediaId, fav.title, "", fav.logo, "favorites", "series", "")
            }
            while (true) {
                val current = uiState.value
                val updated = current.copy(
                    itemsLoading = false,
                    items = favoriteSeries,
                    lastFocusedSeriesIndex = 0,
                )
                // Retries until no other writer has changed uiState between the read and the swap.
                if (uiState.compareAndSet(current, updated)) break
            }
        }
    }
}
