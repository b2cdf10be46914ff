/*
 * Suspending wrapper that toggles one fixed favorite entity through the view model's repository,
 * so a coroutine can run it.
 */
package app.ui.categories

import com.altaro.app.tv.data.local.entity.FavoriteEntity
import com.altaro.app.tv.ui.favorites.FavoritesViewModel

internal class ToggleFavorite(
    private val favoritesViewModel: FavoritesViewModel,
    private val favoriteEntity: FavoriteEntity,
) {
    suspend fun run() {
        favoritesViewModel.favoriteRepository.toggleFavorite(favoriteEntity)
    }
}
