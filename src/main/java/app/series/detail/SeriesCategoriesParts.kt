/*
 * Builds the series categories screen's lazy lists and routes its key and text events.
 * categoryListItems and seriesGridItems add items to the enclosing column and grid. They share the
 * Compose state objects (search text, search mode, focused series index, focus requester maps)
 * that the handlers below write. onSearchTextChange and onCategoriesButtonClick switch between
 * searching and browsing, and each resets the focused index to 0. The key handlers move focus
 * between the search box, the categories button, the category list and the grid. retryLoading
 * clears the selection, bumps the reload counter and leaves the screen.
 */
package app.series.detail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridScope
import com.altaro.app.tv.data.remote.FunctionDispatcher
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import coil.ImageLoader
import com.altaro.app.tv.R
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.series.SeriesCategoriesViewModel
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/** The category column: the favourites tab, then one row per category; choosing one leaves the search and loads it. */
@Suppress("UNUSED_PARAMETER")
fun LazyListScope.categoryListItems(
    uiState: State<SeriesUiState>, defaultCategoryId: String, categoryFocusRequesters: SnapshotStateMap<String, FocusRequester>,
    highlightedCategoryId: MutableState<String?>, searchModeState: MutableState<Boolean>, selectedCategoryName: MutableState<String>,
    viewModel: SeriesCategoriesViewModel, selectedCategoryId: MutableState<String?>, searchText: MutableState<String>,
    focusedSeriesIndex: MutableIntState, coroutineScope: CoroutineScope, gridState: LazyGridState, seriesItems: List<Any?>,
    seriesFocusRequesters: SnapshotStateMap<String, FocusRequester>, categoryListFocusRequester: FocusRequester,
) {
    // Every choice, the favourites tab included, first leaves search mode (clearing the text and
    // resetting the grid index to 0). It then highlights the id and asks the view model to select
    // it.
    val choose = { id: String ->
        onCategoriesButtonClick(viewModel, searchText, searchModeState, focusedSeriesIndex)
        highlightedCategoryId.value = id
        viewModel.selectCategory(id)
    }
    // The favourites tab is the fixed first item and holds categoryListFocusRequester, so focusing
    // the category list lands on it.
    item {
        // The label is uppercased with Locale.ROOT, so device-language casing rules do not change
        // it. The id passed on is the literal "favorites".
        CategoryTab(stringResource(R.string.menu_favorites).uppercase(Locale.ROOT), Icons.Filled.Star, categoryListFocusRequester,
            { choose("favorites") }, Modifier.fillMaxWidth(), true)
    }
    // Rows are keyed by categoryKey, the same key used below to find each row's focus requester.
    items(uiState.value.categories.size, { categoryKey(uiState, it) }) { index ->
        val category = uiState.value.categories[index]
        // getOrPut creates one requester per key and reuses it on later compositions, so other
        // code can focus a category through the shared map.
        val requester = categoryFocusRequesters.getOrPut(categoryKey(uiState, index)) { FocusRequester() }
        // A row is marked as the default only when its id equals defaultCategoryId and the search
        // text is empty. While text is typed, no row is marked.
        DescriptionText(category.name, defaultCategoryId == category.id && searchText.value.isEmpty(), Modifier.focusRequester(requester)) {
            choose(category.id)
        }
    }
}

/** The series grid: the first commit's SeriesGridContent, a card per series (SeriesGridItemContent). */
@Suppress("UNCHECKED_CAST")
fun LazyGridScope.seriesGridItems(
    seriesItems: List<Any?>, seriesFocusRequesters: SnapshotStateMap<String, FocusRequester>, isContentReady: MutableState<Boolean>,
    focusedSeriesIndex: MutableIntState, viewModel: SeriesCategoriesViewModel, selectedCategoryName: MutableState<String>,
    selectedCategoryId: MutableState<String?>, searchModeState: MutableState<Boolean>, searchActive: MutableState<Boolean>,
    uiState: State<SeriesUiState>, coroutineScope: CoroutineScope, categoryListState: LazyListState, defaultCategoryId: String,
    gridState: LazyGridState, imageLoader: ImageLoader, gridFocusTarget: MutableState<Any?>, gridFocusIndex: MutableState<Any?>,
    gridFocusPending: MutableState<Any?>, categoryListFocusRequester: FocusRequester, searchBoxFocusRequester: FocusRequester,
    categoryFocusRequesters: SnapshotStateMap<String, FocusRequester>, seriesDetailState: MutableState<MediaItemModel?>,
    seriesOverlayState: MutableState<MediaItemModel?>,
) = SeriesGridContent(
    seriesItems, seriesFocusRequesters, isContentReady as MutableState<Any?>, focusedSeriesIndex, viewModel,
    selectedCategoryName as MutableState<Any?>, selectedCategoryId as MutableState<Any?>, searchModeState as MutableState<Any?>,
    searchActive as MutableState<Any?>, uiState, coroutineScope, categoryListState, defaultCategoryId, gridState, imageLoader,
    gridFocusTarget, gridFocusIndex, gridFocusPending, categoryListFocusRequester, searchBoxFocusRequester, categoryFocusRequesters,
    seriesDetailState as MutableState<Any?>, seriesOverlayState as MutableState<Any?>
)(this)

/** Placeholder cards while the series load: FunctionDispatcher's grid branch (kind 2), ten of them. */
fun LazyGridScope.seriesPlaceholderItems() { FunctionDispatcher(2)(this) }

/** The search text changed: the grid shows the results from the first card. */
@Suppress("UNUSED_PARAMETER")
fun onSearchTextChange(
    text: String, defaultCategoryId: String, searchText: MutableState<String>, viewModel: SeriesCategoriesViewModel,
    searchActive: MutableState<Boolean>, uiState: State<SeriesUiState>, searchDebounce: MutableState<Any?>,
    searchModeState: MutableState<Boolean>, focusedSeriesIndex: MutableIntState,
) {
    // The field's text is stored as typed, with no trimming.
    searchText.value = text
    // Any non-empty text turns search mode on, and clearing the text to "" turns it off.
    searchModeState.value = text.isNotEmpty()
    // The grid index goes back to 0, so focus restarts at the first result.
    focusedSeriesIndex.intValue = 0
}

/** Leaves the search for the chosen category's series. */
@Suppress("UNUSED_PARAMETER")
fun onCategoriesButtonClick(
    viewModel: SeriesCategoriesViewModel, searchText: MutableState<String>, searchModeState: MutableState<Boolean>,
    focusedSeriesIndex: MutableIntState,
) {
    // Clearing the text and the search flag together keeps them consistent, the same pair that
    // onSearchTextChange sets.
    searchText.value = ""
    searchModeState.value = false
    // A new category always starts at its first series.
    focusedSeriesIndex.intValue = 0
}

/** Search box keys: OK types, Right goes to the categories button, Left to the category list, Down into the grid. */
@Suppress("UNUSED_PARAMETER")
fun handleSearchBoxKey(
    event: KeyEvent, searchFieldFocusRequester: FocusRequester, coroutineScope: CoroutineScope,
    categoriesButtonFocusRequester: FocusRequester, defaultCategoryId: String, seriesItems: List<Any?>,
    selectedCategoryId: MutableState<String?>, keyboardController: SoftwareKeyboardController?,
    searchModeState: MutableState<Boolean>, uiState: State<SeriesUiState>,
    categoryFocusRequesters: SnapshotStateMap<String, FocusRequester>, seriesFocusRequesters: SnapshotStateMap<String, FocusRequester>,
    categoryListFocusRequester: FocusRequester, focusedSeriesIndex: MutableIntState,
): Boolean {
    // Only KeyDown is handled. KeyUp and other event types return false, so the event passes on.
    if (event.type != KeyEventType.KeyDown) return false
    when (event.key) {
        // OK focuses the text field and shows the software keyboard. keyboardController may be
        // null, and then only the focus moves.
        Key.DirectionCenter, Key.Enter -> {
            searchFieldFocusRequester.requestFocus()
            keyboardController?.show()
        }
        Key.DirectionRight -> categoriesButtonFocusRequester.requestFocus()
        Key.DirectionLeft -> categoryListFocusRequester.requestFocus()
        // With no series, Down does nothing but still returns true, so the key is consumed and
        // focus stays in the box.
        Key.DirectionDown -> if (seriesItems.isNotEmpty()) {
            // requestFocusAt targets index 0 through the series requesters map. The cast treats
            // the list as MediaItemModel items.
            @Suppress("UNCHECKED_CAST")
            requestFocusAt(0, seriesItems as List<MediaItemModel>, seriesFocusRequesters)
        }
        else -> return false
    }
    // Every handled key reaches here and is consumed. Unhandled keys have already returned false.
    return true
}

/** Categories button keys: Left back to the search box, Down into the grid. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun handleCategoriesButtonKey(
    event: KeyEvent, searchBoxFocusRequester: FocusRequester, seriesItems: List<Any?>, coroutineScope: CoroutineScope,
    gridState: LazyGridState, focusedSeriesIndex: MutableIntState, seriesFocusRequesters: SnapshotStateMap<String, FocusRequester>,
): Boolean {
    // As in the search box, only KeyDown is handled.
    if (event.type != KeyEventType.KeyDown) return false
    when (event.key) {
        Key.DirectionLeft -> searchBoxFocusRequester.requestFocus()
        // Down goes to the first series card (index 0), not to the remembered focused index.
        Key.DirectionDown -> requestFocusAt(0, seriesItems as List<MediaItemModel>, seriesFocusRequesters)
        else -> return false
    }
    // Left and Down are consumed. Every other key was passed on above.
    return true
}

/** The blocked message's retry: closes any details and goes back, where the content is loaded again. */
fun retryLoading(
    keyboardController: SoftwareKeyboardController?, navController: NavController, reloadTrigger: MutableState<Int>,
    selectedCategoryId: MutableState<String?>, focusManager: FocusManager,
) {
    // The keyboard is hidden and focus cleared first, so nothing on this screen keeps input while
    // it is left.
    keyboardController?.hide()
    focusManager.clearFocus()
    // The selected category is cleared, so nothing is selected when the content loads again.
    selectedCategoryId.value = null
    // Each retry gives reloadTrigger a new value, for example 2 becomes 3, so anything keyed on it
    // sees a change every time.
    reloadTrigger.value += 1
    // popBackStack returns false when there is no entry to pop. In that case the "home" route is
    // opened instead.
    if (!navController.popBackStack()) navController.navigate("home")
}
