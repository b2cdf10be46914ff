package app.movies.categories

import com.altaro.app.tv.domain.model.MediaItemModel

/**
 * True when the item is neither in the state's id set nor among its items.
 */
class ItemNotInListCheck(private val mediaItem: MediaItemModel) {
    /**
     * Both must hold, so an id found in favoriteIds alone is enough to give false.
     */
    fun check(state: MoviesUiState): Boolean =
        mediaItem.id !in state.favoriteIds && state.items.none { it.id == mediaItem.id }
}
