/*
 * Works as a no-argument click callback. Each call launches a coroutine on the favourites view
 * model's scope and runs ToggleFavorite on the item rebuilt as a favourite entity.
 */
package app.ui.favorites

import androidx.lifecycle.viewModelScope
import app.ui.categories.ToggleFavorite
import com.altaro.app.tv.data.local.entity.FavoriteEntity
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.favorites.FavoritesViewModel
import kotlinx.coroutines.launch

/** A favourite live channel's favourite action: takes it off the favourites. */
@Suppress("UNUSED_PARAMETER")
class ClickHandler(favoriteIds: List<String>, private val viewModel: FavoritesViewModel, private val item: MediaItemModel, kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            // The entity copies only id, title, stream URL and logo from the item, and its kind is
            // always "live".
            ToggleFavorite(viewModel, FavoriteEntity(item.id, item.title, item.streamUrl, item.logo, "live")).run()
        }
    }
}
