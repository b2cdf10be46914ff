/*
 * Turns the stored favourites into live-channel state. Only entries whose type is "live" are kept,
 * each becomes a MediaItemModel under the "favorites" category, and the result is stored on the
 * view model and pushed into uiState.
 */
package app.live

import com.altaro.app.tv.data.local.entity.FavoriteEntity
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.live.LiveCategoriesViewModel
import kotlinx.coroutines.flow.update

class FavoritesFilterJob(
    viewModel: LiveCategoriesViewModel
) {
    public final val `$viewModel`: LiveCategoriesViewModel;

    init {
        this.`$viewModel` = viewModel;
    }

    public open suspend operator fun invoke(favorites: List<FavoriteEntity>) {
        val favChannels: List<FavoriteEntity> = favorites.filter({ it: FavoriteEntity ->
            it.type == "live"
        });
        val mappedChannels: List<MediaItemModel> = favChannels.map({ fav: FavoriteEntity ->
            MediaItemModel(fav.mediaId, fav.title, fav.streamUrl, fav.logo, "favorites", "live", null)
        });
        `$viewModel`.favoriteItems = mappedChannels;
        // toSet collapses duplicate mediaIds, so favoriteIds can be smaller than favoriteItems.
        val favIds = favChannels
            .map({ fav: FavoriteEntity -> fav.mediaId })
            .toSet();
        `$viewModel`.uiState.update({ state: LiveUiState ->
            var updated = state.copy(favoriteIds = favIds);
            // Visible items are swapped only while the favourites category is selected; other
            // categories keep their list.
            if (state.selectedCategoryId == "favorites") {
                updated = updated.copy(items = mappedChannels);
            }
            updated
        });
    }
}
