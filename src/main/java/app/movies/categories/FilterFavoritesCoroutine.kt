/*
 * When the favorites category is selected, replaces the shown items with the movie favorites built
 * as media items and ends item loading. For any other category it does nothing.
 */
package app.movies.categories

import com.altaro.app.tv.data.local.entity.FavoriteEntity
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.movies.MoviesCategoriesViewModel
import kotlinx.coroutines.flow.update

internal suspend fun corFilterFavorites(vm: MoviesCategoriesViewModel, favorites: List<FavoriteEntity>) {
        if (vm.uiState.value.selectedCategoryId == "favorites") {
            // Entries of other types are dropped, and each built item is tagged with the favorites
            // category and the movie type.
            val items = favorites.filter { it.type == "movie" }.map { fav ->
                MediaItemModel(
                    id = fav.mediaId,
                    title = fav.title,
                    streamUrl = fav.streamUrl,
                    logo = fav.logo,
                    categoryId = "favorites",
                    type = "movie",
                    ""
                )
            }
            // Items and itemsLoading change in one update, so the list and the loading flag switch
            // together.
            vm.uiState.update { it.copy(itemsLoading = false, items = items) }
        }
    }
