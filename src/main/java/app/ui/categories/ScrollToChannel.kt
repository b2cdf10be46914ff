/*
 * Runs as a suspend block in a coroutine scope and looks up channelId twice: by id in channels for
 * the scroll, and as a key in players for the focus.
 */
package app.ui.categories

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester
import com.altaro.app.tv.domain.model.MediaItemModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Scrolls the list to the channel and then moves focus to its item
class ScrollToChannel(
    val channels: List<MediaItemModel>, val lazyListState: LazyListState,
    val players: MutableMap<String, FocusRequester>, val channelId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val index = channels.indexOfFirst MediaItemModel@{ channel ->
            channel.id == channelId
        }
        // indexOfFirst gives -1 for an unknown id, which skips both the scroll and the 50 ms wait,
        // but focus is still requested if players has an entry for it.
        if (index != -1) {
            lazyListState.scrollToItem(index, 0)
            delay(50L)
        }

        val player = players[channelId]
        if (player != null) {
            player.requestFocus()
        }
    }
}
