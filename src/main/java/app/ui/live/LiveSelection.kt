package app.ui.live

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import app.ui.categories.MediaPrefetch
import app.ui.categories.ScrollToChannel
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.live.LiveCategoriesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The favourites screen's live pane: choosing, expanding and collapsing the embedded player.

fun playSelectedMedia(
    currentPlayer: LazyListState,
    isExpanded: MutableState<Boolean>,
    playerInitiatedNavigation: MutableState<Boolean>,
    isVisible: MutableState<Boolean>,
    selectedMediaItem: MutableState<MediaItemModel?>,
    seriesList: List<MediaItemModel>,
    focusRequesters: MutableMap<String, FocusRequester>,
    coroutineScope: CoroutineScope,
    context: FocusRequester
) {
    // The player is always collapsed and hidden first, whether or not a selection exists.
    isExpanded.value = false
    playerInitiatedNavigation.value = false
    setVisibleState(isVisible, value = false)
    val selected = selectedMediaItem.value
    val id = selected?.id
    // A selection with an id scrolls back to its row; without one the focus goes to context.
    if (id != null) {
        coroutineScope.launch { ScrollToChannel(seriesList, currentPlayer, focusRequesters, id).invoke(this) }
    } else {
        context.requestFocus()
    }
}

fun onMediaItemSelected(
    currentPlayer: LazyListState,
    selectedMediaItem: MutableState<MediaItemModel?>,
    isExpanded: MutableState<Boolean>,
    playerInitiatedNavigation: MutableState<Boolean>,
    item: MediaItemModel,
    viewModel: LiveCategoriesViewModel,
    liveItems: List<MediaItemModel>,
    focusRequesters: MutableMap<String, FocusRequester>,
    coroutineScope: CoroutineScope
) {
    val selected = selectedMediaItem.value
    if (selected?.id == item.id) {
        isExpanded.value = true
        playerInitiatedNavigation.value = true
    } else {
        selectedMediaItem.value = item
        viewModel.onChannelSelected(item.id)
        // The coroutine is launched only when the player is expanded and the item is found in
        // liveItems. An item that is not in the list is still selected.
        if (isExpanded.value) {
            val index = liveItems.indexOfFirst { it.id == item.id }
            if (index != -1) {
                coroutineScope.launch { MediaPrefetch(index, currentPlayer, focusRequesters, item).run() }
            }
        }
    }
}

fun isExpandedState(isExpanded: MutableState<Boolean>): Boolean = isExpanded.value

fun setVisibleState(isExpanded: MutableState<Boolean>, value: Boolean) {
    isExpanded.value = value
}

fun isVisibleState(isVisible: MutableState<Boolean>): Boolean = isVisible.value
