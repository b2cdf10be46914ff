/*
 * Flips the favorite state of a series item by passing the repository an entity built from its id,
 * title and logo, with the type "series".
 */
package app.series.detail

import com.altaro.app.tv.data.local.entity.FavoriteEntity
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.series.SeriesCategoriesViewModel

internal suspend fun SeriesCategoriesViewModel.toggleFavorite(item: MediaItemModel) {
    favoriteRepository.toggleFavorite(
        FavoriteEntity(
            item.id,
            item.title,
            "",
            item.logo,
            "series"
        )
    )
}
