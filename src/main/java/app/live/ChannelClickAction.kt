/*
 * Handles a click that toggles a channel's favorite state. When that click removes the channel
 * from the favorites category being shown, it also starts a follow-up job that moves selection or
 * focus off the removed row. The class holds the UI state holders and focus maps only to pass them
 * to ChannelSelectionJob, and invoke is its single entry point.
 */
package app.live

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.viewModelScope
import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.live.LiveCategoriesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Built with the category id and channel list as they are at click time, while uiState and
 * playingChannel are read when invoke runs.
 */
internal class ChannelClickAction(
    private val categoryId: String,
    private val channel: MediaItemModel,
    private val channels: List<MediaItemModel>,
    private val viewModel: LiveCategoriesViewModel,
    private val scope: CoroutineScope,
    private val uiState: State<LiveUiState>,
    private val playingChannel: MutableState<MediaItemModel?>,
    private val onCategorySelected: (String) -> Unit,
    private val listState: LazyListState,
    private val selectedCategoryId: MutableState<String?>,
    private val categoryList: List<CategoryItemModel>,
    private val categoryFocusRequesters: SnapshotStateMap<String, FocusRequester>,
    private val categoryScrollTarget: MutableState<*>,
    private val categoryFocusPending: MutableState<*>,
    private val channelFocusRequesters: SnapshotStateMap<String, FocusRequester>,
    private val playerOverlayState: MutableState<*>,
    private val playerSourceState: MutableState<*>,
    private val playerErrorState: MutableState<*>,
    private val context: Context,
    private val playerLoadingState: MutableState<*>,
    private val playerRetryState: MutableState<*>,
    private val playerHistoryState: MutableState<*>,
    private val playerControlsState: MutableState<*>,
    private val playerTimerState: MutableState<*>,
) {
    operator fun invoke() {
        // Toggling inside the favorites category removes the channel from the list being shown.
        val removesFromFavorites = categoryId == "favorites" &&
            uiState.value.favoriteIds.contains(channel.id)
        // wasPlaying and channelIndex are read before the toggle is launched, so the job sees the
        // list as it was; channelIndex is -1 when the channel is not in channels.
        val wasPlaying = playingChannel.value?.id == channel.id
        val channelIndex = channels.indexOfFirst { it.id == channel.id }
        // The toggle runs in the view model's scope and is not awaited, so it does not end with
        // the UI scope, and the job below learns that it finished only by watching uiState.
        viewModel.viewModelScope.launch { viewModel.toggleFavorite(channel) }
        if (removesFromFavorites) {
            // The follow-up job runs in the UI scope because it scrolls the list, waits for a
            // frame and requests focus.
            scope.launch {
                // Every holder is passed on unchanged, in the exact order of ChannelSelectionJob's
                // constructor; many parameters share the type MutableState<*>, so two swapped
                // arguments would still compile.
                ChannelSelectionJob(
                    viewModel,
                    onCategorySelected,
                    channels,
                    channelIndex,
                    listState,
                    wasPlaying,
                    channel,
                    selectedCategoryId,
                    categoryList,
                    categoryFocusRequesters,
                    categoryScrollTarget,
                    categoryFocusPending,
                    channelFocusRequesters,
                    playerOverlayState,
                    playerSourceState,
                    playerErrorState,
                    categoryId,
                    context,
                    scope,
                    playerLoadingState,
                    playerRetryState,
                    playingChannel,
                    playerHistoryState,
                    playerControlsState,
                    playerTimerState,
                )()
            }
        }
    }
}
