/*
 * Once the favorites grid is shown and settled, scrolls it back to the first cell and waits until
 * that cell has a FocusRequester, then passes it to onResult. It reads the shared flags but never
 * changes them.
 */
package app.movies.categories

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import com.altaro.app.tv.domain.model.MediaItemModel
import kotlinx.coroutines.flow.first

internal class FavoritesSync(
    private val categoryId: String?,
    private val showFavorites: Boolean,
    private val favorites: List<MediaItemModel>,
    private val gridState: LazyGridState,
    private val loading: MutableState<Boolean>,
    private val state: MutableState<MoviesUiState>,
    private val gate: MutableState<Boolean>,
    private val cache: Map<String, FocusRequester>,
    private val onResult: (FocusRequester?) -> Unit
) {
    suspend fun run() {
        // Runs only for the favorites category while showFavorites is false, with every loading
        // flag clear and gate set.
        if (categoryId != "favorites" || showFavorites) return
        if (loading.value || state.value.itemsLoading ||
            favorites.isEmpty() || !gate.value
        ) return

        // Scrolling to index 0 and then waiting one frame lets the first cell compose before the
        // cache is read.
        gridState.scrollToItem(0)
        withFrameNanos {}

        // Wait until a focus requester for the favorites grid is available.
        snapshotFlow {
            favorites.firstOrNull()?.let { item -> cache[item.id] }
        }.first { it != null }?.let(onResult)
    }
}
