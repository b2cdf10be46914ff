/*
 * Renders one entry of the category list as a focusable section title, and invoke is called once
 * per index from a lazy list. It reads the category at that index and decides whether to highlight
 * it. It then attaches a focus requester that is cached in focusRequesters, so the same requester
 * survives recomposition and can be targeted from elsewhere. Focus changes go to a
 * ViewActionHandler, key events to a CategoryKeyHandler and clicks to a CategoryResetAction. Each
 * of these is built inside remember, so it is rebuilt only when its listed inputs change.
 */
package app.movies.categories

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.live.ViewActionHandler
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.ui.movies.MoviesCategoriesViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Row of the categories list: a focusable label wired to the screen's focus, key and click handling.
 */
class CategoryRowContent(
    private val categoryList: List<CategoryItemModel>,
    private val selectedCategoryId: String?,
    private val focusRequesters: MutableMap<String, FocusRequester>,
    private val focusState: MutableState<Boolean>,
    private val focusedCategoryState: MutableState<*>,
    private val categoryLoadState: MutableState<*>,
    private val viewModel: MoviesCategoriesViewModel,
    private val moviesFocusState: MutableState<String?>,
    private val searchQuery: MutableState<String>,
    private val focusedIndex: c0.c0_2,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyGridState,
    private val movieItems: List<MediaItemModel>,
    private val onCategoryAction: (FocusRequester) -> Unit,
    private val uiState: MutableState<MoviesUiState>,
    private val movieFocusRequesters: SnapshotStateMap<String, FocusRequester>,
    private val moviesFocusRequester: FocusRequester
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within categoryList; an out-of-range index throws.
        val category = categoryList[index]
        // Highlighted only without an active search and when the entry sits at its own position in the full list
        val isSelected = selectedCategoryId == category.id &&
            searchQuery.value.isEmpty() &&
            uiState.value.categories.indexOfFirst { it.id == category.id } == index

        val focusKey = categoryKeyAt(uiState, index)
        // The requester is keyed by what categoryKeyAt returns for this index in uiState, not by
        // the category object. getOrPut creates the requester on first use and reuses it on every
        // later composition.
        val focusRequester = focusRequesters.getOrPut(focusKey) { FocusRequester() }
        // onFocusEvent copies the focused flag into focusState on every focus event, not only on
        // changes.
        val modifier = Modifier
            .onFocusEvent { focusState.value = it.isFocused }
            .focusRequester(focusRequester)
            .onFocusChanged(
                remember(focusedCategoryState, category, categoryLoadState, viewModel) {
                    // The cast is unchecked because focusedCategoryState is declared with a star
                    // projection, while the handler takes it as MutableState<Any?>.
                    @Suppress("UNCHECKED_CAST")
                    ViewActionHandler(category, viewModel, focusedCategoryState as MutableState<Any?>, categoryLoadState, 3)
                }::invoke
            )
            .onKeyEvent(
                remember(
                    moviesFocusState,
                    searchQuery,
                    focusedIndex,
                    viewModel,
                    category,
                    coroutineScope,
                    listState,
                    movieItems,
                    onCategoryAction
                ) {
                    // movieFocusRequesters and moviesFocusRequester are not among the remember
                    // keys, so a new instance of either reaches the handler only after one of the
                    // listed keys changes.
                    CategoryKeyHandler(
                        viewModel,
                        category,
                        coroutineScope,
                        movieItems,
                        moviesFocusState,
                        searchQuery,
                        focusedIndex,
                        listState,
                        movieFocusRequesters,
                        moviesFocusRequester,
                        onCategoryAction
                    )
                }
            )
        // uiState and movieItems are not keys here, so the click action keeps the values it was
        // built with until one of these six inputs changes.
        val onClick = remember(searchQuery, focusedIndex, viewModel, category, coroutineScope, listState) {
            CategoryResetAction(viewModel, category, coroutineScope, searchQuery, focusedIndex, listState, 0)
        }
        SectionTitle(category.name, isSelected, modifier, onClick::invoke)
    }
}
