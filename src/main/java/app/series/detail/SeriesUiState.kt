/*
 * Holds one immutable snapshot of the series screen: loading flags, categories, loaded and
 * searched items, favourites, the selection, focus memory and the query.
 * SeriesItemAvailabilityCheck reads favoriteIds and items from it.
 */
package app.series.detail

import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.domain.model.MediaItemModel

data class SeriesUiState(
    val loading: Boolean,
    val itemsLoading: Boolean,
    val isRefreshing: Boolean,
    val isSearchLoading: Boolean,
    val categories: List<CategoryItemModel>,
    val items: List<MediaItemModel>,
    val searchResults: List<MediaItemModel>,
    val posters: Map<String, Any?>,
    val favoriteIds: Set<String>,
    val totalSeries: Int,
    val selectedCategoryId: String?,
    val lastFocusedSeriesIndex: Int,
    val error: String?,
    val searchQuery: String,
    val isGridFocused: Boolean
)
