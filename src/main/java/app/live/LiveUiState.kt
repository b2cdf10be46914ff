/*
 * Immutable snapshot of the live screen: loading flags for the screen, its items and guide data,
 * plus categories, favorites, the selection and an error.
 */
package app.live

import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.domain.model.MediaItemModel

data class LiveUiState(
    val loading: Boolean,
    val itemsLoading: Boolean,
    val categories: List<CategoryItemModel>,
    val items: List<MediaItemModel>,
    val favoriteIds: Set<String>,
    val epgItems: List<Any?>,
    val loadingEpg: Boolean,
    val totalChannels: Int,
    val selectedCategoryId: String?,
    val error: String?,
) {
}
