/*
 * Fills a LazyListScope with one row per entry of items, drawing each row with a new
 * CategoryItemContent invoked with the item scope and its index. Rows have no key and a null
 * content type.
 */
package app.ui.categories

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import coil.ImageLoader
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.favorites.FavoritesViewModel
import com.altaro.app.tv.ui.live.LiveCategoriesViewModel
import kotlinx.coroutines.CoroutineScope

class FavoritesLazyColumnContent(
    private val items: List<MediaItemModel>,
    private val cache: MutableMap<String, FocusRequester>,
    private val scrollState: FocusRequester,
    private val prefs: ImageLoader,
    private val isEditing: Boolean,
    private val favoriteIds: List<String>,
    private val viewModel: FavoritesViewModel,
    private val categoryViewModel: LiveCategoriesViewModel,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val selectedId: MutableState<MediaItemModel?>,
    private val idCache: MutableMap<String, FocusRequester>,
    private val isSelected: MutableState<Boolean>,
    private val isFocused: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    /**
     * The arguments are positional. items fills both items and ids, isEditing becomes the row's
     * showSystemTime flag, isSelected fills the isFocused slot and isFocused fills the isHovered
     * slot.
     */
    override fun invoke(block: LazyListScope) {
        // With key null, rows are identified by position, so row state follows the index rather
        // than the item when items are reordered.
        block.items(
            count = items.size,
            key = null,
            contentType = { null },
        ) { index ->
            CategoryItemContent(
                items, cache, scrollState, items, prefs, isEditing,
                favoriteIds, viewModel, categoryViewModel, scope,
                listState, selectedId, idCache, isSelected, isFocused
            )(this, index)
        }
    }
}
