/*
 * Renders one entry of the category list as a composable called with a list index. It looks up the
 * category at that index, decides whether it is highlighted, and wraps a DescriptionText in a
 * modifier that adds focus properties, a focus requester, a focus-change handler and a key
 * handler. The requester is kept in a shared map under a key from categoryKey, so other code can
 * find it by position and move focus back to this category. Each handler object is built inside
 * remember, so it survives recomposition and is rebuilt only when one of its listed inputs
 * changes.
 */
package app.series.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.onKeyEvent
import app.movies.categories.CategoryResetAction
import app.movies.categories.FocusPropertiesBlock
import app.live.ViewActionHandler
import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.series.SeriesCategoriesViewModel
import kotlinx.coroutines.CoroutineScope

class SeriesCategoryItem(
    private val categories: List<CategoryItemModel>,
    private val selectedCategoryId: String?,
    private val itemStates: SnapshotStateMap<String, FocusRequester>,
    private val onClickAction: MutableState<Boolean>,
    private val onFocusAction: MutableState<*>,
    private val onLongClickAction: MutableState<*>,
    private val viewModel: SeriesCategoriesViewModel,
    private val focusState: MutableState<Boolean?>,
    private val selectedIdState: MutableState<String>,
    private val focusedIndexState: MutableIntState,
    private val scope: CoroutineScope,
    private val gridState: LazyGridState,
    private val items: List<MediaItemModel>,
    private val uiState: MutableState<SeriesUiState>,
    private val itemFocusRequesters: SnapshotStateMap<String, FocusRequester>,
    private val gridFocusRequester: FocusRequester
) {
    /**
     * Called once per list position, and index must lie within categories, since categories[index]
     * throws IndexOutOfBoundsException otherwise.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        val category = categories[index]
        val categoryId = category.id
        // Only the first occurrence of the selected category is highlighted, and only while no search text is set
        val isSelected: Boolean = selectedCategoryId == categoryId &&
            selectedIdState.value.length == 0 &&
            uiState.value.categories.indexOfFirst { it.id == category.id } == index
        // getOrPut keeps the first requester created for a key, so the same FocusRequester stays
        // attached across recompositions. The key is built by categoryKey from the ui state and
        // the position, the same form SeriesKeyHandler uses when it looks a requester up.
        val categoryTabRequester: FocusRequester = itemStates.getOrPut(categoryKey(uiState, index)) { FocusRequester() }
        val categoryName = category.name
        val modifier = Modifier
            .focusProperties(remember(onClickAction) { FocusPropertiesBlock(onClickAction, 2) })
            .focusRequester(categoryTabRequester)
            .onFocusChanged(
                remember(onFocusAction, category, onLongClickAction, viewModel) {
                    // The cast cannot fail at runtime because generic types are erased. It only
                    // lets the star-projected state be passed where MutableState<Any?> is
                    // expected.
                    @Suppress("UNCHECKED_CAST")
                    ViewActionHandler(category, viewModel, onFocusAction as MutableState<Any?>, onLongClickAction, 4)
                }::invoke
            )
            .onKeyEvent(
                remember(focusState, selectedIdState, focusedIndexState, viewModel, category, scope, gridState, items) {
                    CategoryKeyHandler(
                        viewModel,
                        category,
                        scope,
                        items,
                        focusState,
                        selectedIdState,
                        focusedIndexState,
                        gridState,
                        itemFocusRequesters,
                        gridFocusRequester
                    )
                }
            )
        // Remembered against its inputs, so the click action object stays the same across
        // recompositions until one of them changes.
        val onClick = remember(selectedIdState, focusedIndexState, viewModel, category, scope, gridState) {
            CategoryResetAction(viewModel, category, scope, selectedIdState, focusedIndexState, gridState, 1)
        }
        DescriptionText(categoryName, isSelected, modifier, onClick::invoke)
    }
}
