/*
 * Rebuilds the state's set of favorite ids from a favorites list, keeping only entries typed
 * "movie"; a media id that appears more than once becomes a single set entry.
 */
package app.movies.categories

import com.altaro.app.tv.data.local.entity.FavoriteEntity
import com.altaro.app.tv.ui.movies.MoviesCategoriesViewModel
import kotlinx.coroutines.flow.update

internal suspend fun MoviesCategoriesViewModel.corCollectFavoriteIds(favorites: List<FavoriteEntity>) {
        uiState.update {
            it.copy(favoriteIds = favorites
                .filter { fav -> fav.type == "movie" }
                .map { fav -> fav.mediaId }
                .toSet())
        }
    }
