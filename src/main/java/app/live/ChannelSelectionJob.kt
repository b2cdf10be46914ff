/*
 * Suspends until the view model's state no longer lists the channel as a favorite, then restores a
 * usable selection once the channel is gone from the favorites list. If no favorites remain, it
 * selects another category and focuses it. Otherwise it scrolls to the neighbouring channel, waits
 * a frame, focuses that row and, if the removed channel was playing, plays the neighbour.
 * withFrameNanos needs a frame clock in the coroutine context, so the job must run in a scope that
 * supplies one.
 */
package app.live

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.live.LiveCategoriesViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/**
 * channels and channelIndex describe the list before the removal, while the state read in invoke
 * describes it after.
 */
internal class ChannelSelectionJob(
    private val viewModel: LiveCategoriesViewModel,
    private val onCategorySelected: (String) -> Unit,
    private val channels: List<MediaItemModel>,
    private val channelIndex: Int,
    private val listState: LazyListState,
    private val wasPlaying: Boolean,
    private val channel: MediaItemModel,
    private val selectedCategoryId: MutableState<String?>,
    private val categoryList: List<CategoryItemModel>,
    private val categoryFocusRequesters: SnapshotStateMap<String, FocusRequester>,
    private val categoryScrollTarget: MutableState<*>,
    private val categoryFocusPending: MutableState<*>,
    private val channelFocusRequesters: SnapshotStateMap<String, FocusRequester>,
    private val playerOverlayState: MutableState<*>,
    private val playerSourceState: MutableState<*>,
    private val playerErrorState: MutableState<*>,
    private val categoryId: String,
    private val context: Context,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val playerLoadingState: MutableState<*>,
    private val playerRetryState: MutableState<*>,
    private val playingChannel: MutableState<MediaItemModel?>,
    private val playerHistoryState: MutableState<*>,
    private val playerControlsState: MutableState<*>,
    private val playerTimerState: MutableState<*>,
) {
    /**
     * Stays suspended while favoriteIds still contains the channel id.
     */
    suspend operator fun invoke() {
        // Wait until the removed channel is gone from the favorites.
        val state = viewModel.uiState.first { !it.favoriteIds.contains(channel.id) }
        if (state.favoriteIds.isEmpty()) {
            // No favorites left: switch to the remembered category, or the first non-favorites one.
            val targetCategoryId = selectedCategoryId.value
                ?.takeIf { id -> state.categories.any { it.id == id } }
                ?: state.categories.firstOrNull { it.id != "favorites" }?.id
                ?: return
            // The selection callback runs first; the target category is then focused after a fixed
            // 150 ms pause rather than at once.
            onCategorySelected(targetCategoryId)
            delay(150)
            focusCategory(categoryList, categoryFocusRequesters, categoryScrollTarget, categoryFocusPending, targetCategoryId)
            // Returning here skips the neighbour focus and playback steps below.
            return
        }
        // Move focus to the channel next to the removed one (or the previous one at the end of the list).
        val neighborId = channels.getOrNull(channelIndex + 1)?.id
            ?: (channels.getOrNull(channelIndex - 1) ?: return).id
        // Worked example: removing index 2 of five channels picks channels[3], removing index 4
        // picks channels[3], and channelIndex -1 picks channels[0]. The neighbour's position is
        // then looked up in the updated items, since the removal shifts positions.
        val neighborIndex = state.items.indexOfFirst { it.id == neighborId }
        // Stops if the neighbour is not in the updated items.
        if (neighborIndex < 0) return
        // Scrolling first makes the neighbour's row compose, which registers its focus requester.
        listState.scrollToItem(neighborIndex, 0)
        // Waits one frame so the scroll is laid out before the requester lookup.
        withFrameNanos { }
        // Requesters are keyed by id and index joined by an underscore, such as ch7_3;
        // snapshotFlow re-reads the map on each change, and first suspends until that entry
        // exists.
        val focusRequester = snapshotFlow { channelFocusRequesters["${neighborId}_$neighborIndex"] }
            .first { it != null }
        focusRequester?.requestFocus()
        // Playback moves only when the removed channel was the one playing; otherwise the player
        // state is left as it is.
        if (wasPlaying) {
            val neighbor = state.items.firstOrNull { it.id == neighborId }
            if (neighbor != null) {
                // playChannel receives the pre-removal channels list together with the neighbour
                // taken from the new state.
                playChannel(
                    playerOverlayState,
                    playerSourceState,
                    playerErrorState,
                    categoryId,
                    context,
                    viewModel,
                    channels,
                    scope,
                    playerLoadingState,
                    playerRetryState,
                    playingChannel,
                    playerHistoryState,
                    playerControlsState,
                    playerTimerState,
                    listState,
                    channelFocusRequesters,
                    neighbor,
                )
            }
        }
    }
}
