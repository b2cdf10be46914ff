/*
 * Starts playback of the first playable channel once, when the "all_channels" category has
 * finished loading. The class holds the category, its items and a set of Compose states, and
 * play() checks its guards before passing them all to ComposeComponents.handleMediaItemSelection,
 * which does the actual selection. autoPlayFlag is the shared once-only latch, so play() can be
 * called many times and acts at most once.
 */
package app.live

import androidx.compose.foundation.lazy.LazyListState as F_2
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import app.layout.ComposeComponents
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.live.LiveCategoriesViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateMap as s_2

class AutoPlayFirstChannel(
    private val categoryId: String?,
    private val items: List<MediaItemModel>,
    private val autoPlayFlag: MutableState<Boolean>,
    private val uiState: MutableState<LiveUiState>,
    private val showPinDialog: MutableState<Boolean>,
    private val showErrorDialog: MutableState<Boolean>,
    private val pinVerified: MutableState<Boolean>,
    private val context: Context,
    private val viewModel: LiveCategoriesViewModel,
    private val scope: CoroutineScope,
    private val isPlaying: MutableState<Boolean>,
    private val isFullscreen: MutableState<Boolean>,
    private val showControls: MutableState<Boolean>,
    private val isBuffering: MutableState<Boolean>,
    private val retryCount: MutableState<Boolean>,
    private val showTips: MutableState<Boolean>,
    private val playerHolder: F_2,
    private val navigator: s_2<String, FocusRequester>,
) {
    fun play() {
        // Returns at once after a first successful auto-play, or in any other category, so later
        // calls do nothing.
        if (autoPlayFlag.value || categoryId != "all_channels") return
        val uiState = uiState.value
        // While either loading flag is set the list may be incomplete, so the call is skipped
        // without setting the latch and has to be made again once loading ends.
        if (uiState.loading || uiState.itemsLoading) return
        // Items with a null or blank streamUrl are passed over; if none has one, the latch also
        // stays unset.
        val firstItem = items.firstOrNull { !it.streamUrl.isNullOrBlank() } ?: return
        // The latch is set before the selection call, so a call made while the selection runs
        // returns at the first check.
        autoPlayFlag.value = true
        ComposeComponents.handleMediaItemSelection(
            focusRequesters = navigator,
            item = firstItem,
            lockedState = showPinDialog,
            pendingState = showErrorDialog,
            context = context,
            categoryId = categoryId,
            pinState = pinVerified,
            viewModel = viewModel,
            items = items,
            scope = scope,
            visibleState = isPlaying,
            listState = playerHolder,
            queryState = isFullscreen,
            selectedItemState = showControls,
            expandedState = isBuffering,
            hasSelectionState = retryCount,
            scrollState = showTips,
        )
    }
}
