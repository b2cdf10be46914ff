/*
 * Immutable state for the VOD category customisation screen: movie and series category lists,
 * hidden flags, renames and deletions keyed by string, plus focus, scroll and editing positions.
 * Every default describes an empty screen with nothing loading or saving.
 */
package app.zenrenor

import com.altaro.app.tv.domain.model.CategoryItemModel

/**
 * `lastSeriesFocusedId` holds a focus id. SeriesCategoryScroller strips a "series_" prefix from it
 * before matching it against category ids.
 */
data class VodCustomizationUiState(
    val isLoading: Boolean = false,
    val isSaving: Boolean = false,
    val movieCategories: List<CategoryItemModel> = emptyList(),
    val seriesCategories: List<CategoryItemModel> = emptyList(),
    val categoryHiddenMap: Map<String, Boolean> = emptyMap(),
    val categoryRenames: Map<String, String> = emptyMap(),
    val deletedCategories: Set<String> = emptySet(),
    val selectedCategoryId: String? = null,
    val lastFocusedId: String? = null,
    val lastMovieFocusedId: String? = null,
    val lastSeriesFocusedId: String? = null,
    val movieScrollIndex: Int = 0,
    val seriesScrollIndex: Int = 0,
    val hasChanges: Boolean = false,
    val error: String? = null,
    val movingItemId: String? = null,
    val initialMovieCategories: List<CategoryItemModel>? = null,
    val initialSeriesCategories: List<CategoryItemModel>? = null
)
