/*
 * Supplies the favourites screen's tab panes as extensions on lazy grid and list scopes; each
 * builds its content object and runs it on the receiver. posterItems picks mode 1 for series and
 * mode 0 for movies. historyItems reads the history list once and uses that same list for both the
 * item count and the mode 2 FavoriteItemsContent, so the two agree. liveChannelItems forwards
 * every argument to FavoritesLazyColumnContent. The three composables at the end serve the live
 * preview: one reports its root bounds into a shared state, and two read the selected channel.
 */
package app.ui.categories

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.live.LiveUiState
import c0.ComposerLambda
import coil.ImageLoader
import com.altaro.app.tv.data.local.entity.FavoriteEntity
import com.altaro.app.tv.data.local.entity.WatchHistoryEntity
import com.altaro.app.tv.domain.model.EpgItemModel
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.favorites.FavoritesViewModel
import com.altaro.app.tv.ui.live.LiveCategoriesViewModel
import kotlinx.coroutines.CoroutineScope

// The panes of the favourites screen's tabs (BrowseContent).

/** Favourite movies or series, as poster cards. */
fun LazyGridScope.posterItems(
    items: List<FavoriteEntity>, scrollState: FocusRequester, idCache: MutableMap<String, FocusRequester>,
    navController: NavController, cache: MutableMap<String, FocusRequester>, isSeries: Boolean,
) = LazyGridContent(items, scrollState, idCache, navController, cache, if (isSeries) 1 else 0)(this)

/** The watch history, newest first, as rows that resume playback. */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.historyItems(
    historyState: State<List<WatchHistoryEntity>>, scrollState: FocusRequester, idCache: MutableMap<String, FocusRequester>,
    navController: NavController, cache: MutableMap<String, FocusRequester>,
) = items(historyState.value.size, itemContent = ComposerLambda.of(
    FavoriteItemsContent(historyState.value, scrollState, idCache, navController, cache, 2),
) as @Composable LazyItemScope.(Int) -> Unit)

/** The favourite live channels. */
fun LazyListScope.liveChannelItems(
    items: List<MediaItemModel>, cache: MutableMap<String, FocusRequester>, scrollState: FocusRequester, prefs: ImageLoader,
    isEditing: Boolean, favoriteIds: List<String>, viewModel: FavoritesViewModel, categoryViewModel: LiveCategoriesViewModel,
    scope: CoroutineScope, listState: LazyListState, selectedId: MutableState<MediaItemModel?>,
    idCache: MutableMap<String, FocusRequester>, isSelected: MutableState<Boolean>, isFocused: MutableState<Boolean>,
) = FavoritesLazyColumnContent(items, cache, scrollState, prefs, isEditing, favoriteIds, viewModel, categoryViewModel, scope,
    listState, selectedId, idCache, isSelected, isFocused)(this)

/** The preview area: the embedded player is laid over it, at the bounds it reports. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun LivePreview(bounds: MutableState<Rect>, showInfo: MutableState<Boolean>, expanded: MutableState<Boolean>) =
    Box(Modifier.fillMaxSize().onGloballyPositioned { bounds.value = it.boundsInRoot() })

/** The channel in the preview. */
@Composable
fun NowPlayingBar(selected: MutableState<MediaItemModel?>) = Box(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
    // With no channel selected, or a channel with no title, the bar shows empty text. The title is
    // one line, vertically centred at the start.
    Text(selected.value?.title.orEmpty(), Modifier.align(Alignment.CenterStart), Color.White, 18.sp, maxLines = 1)
}

/** The short EPG of the channel in the preview. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ProgramGuide(selected: MutableState<MediaItemModel?>, uiState: State<LiveUiState>, imageLoader: ImageLoader) =
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        // Nothing is listed while no channel is selected. Once one is, every EpgItemModel in
        // uiState's epgItems gets a row, and elements of other types are skipped. The rows come
        // from uiState alone; the selection only decides whether they show.
        if (selected.value != null) for (item in uiState.value.epgItems.filterIsInstance<EpgItemModel>()) {
            // Each row is the item's start, two spaces, then its title, cut to one line.
            Text("${item.start}  ${item.title}", color = Color.White, fontSize = 16.sp, maxLines = 1)
        }
    }
