package app.movies.categories

import J3.p_2
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.movies.MoviesCategoriesViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * One cell of [CategoryGridContent]'s grid: the movie's [MediaCard], focusable through its requester in
 * [itemFocusRequesters] (keyed by the movie's id); focusing it records its index in [focusedIndex], a click chooses
 * it into [selectedItem]. The paging, header and neighbour state it is handed is the grid's own.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun MovieGridItem(
    item: MediaItemModel,
    items: List<MediaItemModel>,
    itemFocusRequesters: SnapshotStateMap<String, FocusRequester>,
    selectedItem: MutableState<MediaItemModel?>,
    focusedIndex: MutableIntState,
    viewModel: MoviesCategoriesViewModel,
    pageState: MutableState<Int>,
    isLoading: MutableState<Boolean>,
    hasError: MutableState<Boolean>,
    title: MutableState<String>,
    scrollPosition: MutableState<Int>,
    scope: CoroutineScope,
    categoryListState: LazyListState,
    onMoveFocus: (FocusRequester) -> Unit,
    category: String?,
    gridState: LazyGridState,
    pager: p_2,
    focusState: MutableState<Boolean>,
    leftFocus: FocusRequester,
    rightFocus: FocusRequester,
    categoryFocusRequesters: SnapshotStateMap<String, FocusRequester>,
    headerState: MutableState<Boolean>,
    footerState: MutableState<Boolean>,
) {
    val requester = itemFocusRequesters.getOrPut(item.id) { FocusRequester() }
    MediaCard(
        model = item,
        isFavorite = item.id in viewModel.uiState.value.favoriteIds,
        errorPainter = null,
        onClick = { selectedItem.value = item },
        onLongClick = {},
        modifier = Modifier.focusRequester(requester).onFocusChanged {
            if (it.isFocused) focusedIndex.intValue = items.indexOf(item)
        },
        onImageLoaded = {}
    )
}

/** A cell of MoviesCategoriesContent's grid: [movie]'s [MediaCard] (coil's [imageLoader] is the app's own); a click runs [onClick]. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun MovieGridItem(movie: Any, imageLoader: Any, modifier: Modifier, onClick: () -> Unit) {
    MediaCard(movie as MediaItemModel, false, null, onClick, {}, modifier, {})
}
