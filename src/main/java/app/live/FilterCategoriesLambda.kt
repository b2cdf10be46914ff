/*
 * Applies a search query to the selected category's items in the view model's uiState. A blank
 * query restores the unfiltered list from favorites, from the playlist cache, or by refreshing
 * channels. Any other query sets itemsLoading, filters through one of three sources, then stores
 * the result and clears the flag. Favorites are never filtered.
 */
package app.live

import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.live.LiveCategoriesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class FilterCategoriesLambda(private val `this$0`: LiveCategoriesViewModel) {
    suspend operator fun invoke(p1: String) {
        if (p1.isBlank()) {
            val selectedCatId = `this$0`.uiState.value.selectedCategoryId
            if (selectedCatId == "favorites") {
                `this$0`.uiState.update { current -> current.copy(itemsLoading = false, items = `this$0`.favoriteItems) }
                return
            }
            val prefix = `this$0`.currentPlaylistPrefix
            val filteredItems: List<MediaItemModel>? = if (prefix != null) {
                // The key is the prefix plus the trimmed category id: "m3u_local|" and " 12 " give
                // "m3u_local|12". A null id contributes the text "null".
                `this$0`.playlistCache["$prefix${selectedCatId?.trim().toString()}"]
            } else {
                null
            }
            if (filteredItems != null) {
                `this$0`.uiState.update { current -> current.copy(itemsLoading = false, items = filteredItems) }
            } else {
                // With neither a cached list nor a category id, the state is left as it is.
                if (selectedCatId != null) {
                    `this$0`.refreshChannels(selectedCatId)
                }
            }
        } else {
            val selectedCatId = `this$0`.uiState.value.selectedCategoryId
            // Returns before itemsLoading is set, so the shown list stays unchanged.
            if (selectedCatId == null || selectedCatId == "favorites") return
            `this$0`.uiState.update { current -> current.copy(itemsLoading = true) }
            val result: List<MediaItemModel> = if (selectedCatId == "firebase_live") {
                val cached = ConfigProvider.cachedConfig
                val allItems = cached?.channels
                allItems?.filter { item -> item.title.contains(p1, ignoreCase = true) } ?: emptyList()
            } else {
                val prefix = `this$0`.currentPlaylistPrefix
                // Local or direct playlists are searched in memory by title or category name;
                // other sources go to the repository.
                if (prefix != null && (prefix.startsWith("m3u_local|") || prefix.startsWith("m3u_direct|"))) {
                    val cacheKey = "$prefix${selectedCatId.trim()}"
                    (`this$0`.playlistCache[cacheKey] ?: emptyList()).filter { item ->
                        item.title.contains(p1, ignoreCase = true) || (item.categoryName ?: "").contains(p1, ignoreCase = true)
                    }
                } else {
                    withContext(Dispatchers.IO) {
                        SearchLiveStreamsLambda(`this$0`, p1, selectedCatId).invoke()
                    } as List<MediaItemModel>
                }
            }
            `this$0`.uiState.update { current -> current.copy(itemsLoading = false, items = result) }
        }
    }
}
