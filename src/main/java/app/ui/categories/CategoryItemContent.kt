/*
 * Draws one row of a lazy list as a ChannelActionCard for items[index], with a focus requester
 * cached by item id and a per-row modifier chain. The click and action callbacks are built inside
 * remember, so they are rebuilt only when their keys change. LiveCategoryAction gets the same
 * cache map that holds these requesters.
 */
package app.ui.categories

import I0.f
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import app.ui.components.ChannelActionCard
import app.ui.favorites.ClickHandler
import coil.ImageLoader
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.favorites.FavoritesViewModel
import com.altaro.app.tv.ui.live.LiveCategoriesViewModel
import kotlinx.coroutines.CoroutineScope

class CategoryItemContent(
    private val items: List<MediaItemModel>,
    private val cache: MutableMap<String, FocusRequester>,
    private val scrollState: FocusRequester,
    private val ids: List<MediaItemModel>,
    private val prefs: ImageLoader,
    private val isSelected: Boolean,
    private val favoriteIds: List<String>,
    private val viewModel: FavoritesViewModel,
    private val categoryViewModel: LiveCategoriesViewModel,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val selectedId: MutableState<MediaItemModel?>,
    private val idCache: MutableMap<String, FocusRequester>,
    private val isFocused: MutableState<Boolean>,
    private val isHovered: MutableState<Boolean>
) {
    /**
     * Runs inside a lazy list item. index must lie in items.indices, or items[index] throws. The
     * key filter is remembered against index and ids, so a new ids list replaces it.
     */
    @Composable operator fun invoke(itemScope: LazyItemScope, index: Int) {
        val item = items[index]
        // getOrPut keeps one requester per id across recompositions, so two items with the same id
        // would share one requester.
        val fr = cache.getOrPut(item.id) { FocusRequester() }
        // Rows are matched by id, so a row counts as selected even when the selected model is a
        // different instance. A null selection marks no row.
        val isSel = selectedId.value?.id == item.id
        // The first row also carries the list's entry focus requester
        val modifier = (if (index == 0) Modifier.focusRequester(scrollState) else Modifier)
            .focusRequester(fr)
            .f(remember(index, ids) { TabKeyFilter(index, ids, idCache) })
        // channelNumber is one-based, so index 0 shows as 1. The class's isSelected flag goes to
        // showSystemTime, while the card's own isSelected is always true.
        ChannelActionCard(
            item = item,
            channelNumber = index + 1,
            isSelectedMedia = isSel,
            isSelected = true,
            isClockMode = false,
            prefs = prefs,
            modifier = modifier,
            showSystemTime = isSelected,
            show24h = false,
            onAction = remember(favoriteIds, item, viewModel) { ClickHandler(favoriteIds, viewModel, item, 1) },
            onLongClick = remember { {} },
            action = remember(categoryViewModel, ids, scope, listState, item) {
                // selectedId, isFocused, isHovered and cache are not remember keys. A change of
                // those references alone does not rebuild this action.
                LiveCategoryAction(listState, selectedId, isFocused, isHovered, item, categoryViewModel, ids, cache, scope)
            }
        )
    }
}
