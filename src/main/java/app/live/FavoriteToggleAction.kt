/*
 * Builds a favorite record from a live media item, tagged with the type "live", and passes it to
 * toggleFavorite on the view model's favorite repository; it suspends, so it must run in a
 * coroutine.
 */
package app.live

import com.altaro.app.tv.data.local.entity.FavoriteEntity
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.live.LiveCategoriesViewModel

suspend fun toggleFavoriteAction(viewModel: LiveCategoriesViewModel, item: MediaItemModel) {
    val favoriteItem = FavoriteEntity(
        item.id,
        item.title,
        item.streamUrl,
        item.logo,
        "live"
    )
    val favoriteRepository = viewModel.favoriteRepository
    favoriteRepository.toggleFavorite(favoriteItem)
}
