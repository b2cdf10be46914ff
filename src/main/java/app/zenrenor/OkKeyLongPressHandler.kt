/*
 * Handles key events for one live category row. While no item is being moved, a key down of the
 * expected arrow key may select the category. It then launches a coroutine that waits for the
 * category's channels, scrolls the list to the top and focuses the first channel. jobState keeps
 * only the latest such coroutine.
 */
package app.zenrenor

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import com.altaro.app.tv.ui.settings.LiveCustomizationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Key handler of a live category: on key down of the expected key it selects the category
 * and moves focus to its first channel once the channels are loaded.
 */
class OkKeyLongPressHandler(
    private val isLongPressEnabled: Boolean,
    private val skipSelect: Boolean,
    private val viewModel: LiveCustomizationViewModel,
    private val categoryId: String,
    private val scope: CoroutineScope,
    private val selectionState: MutableState<LiveCustomizationUiState>,
    private val jobState: MutableState<Job?>,
    private val listState: LazyListState,
    private val cache: SnapshotStateMap<String, FocusRequester>
) : Function1<KeyEvent, Boolean> {
    override fun invoke(p1: KeyEvent): Boolean {
        val event = p1.nativeKeyEvent
        // While an item is being moved, returning false leaves the key to other handlers.
        if (this.selectionState.value.movingItemId != null) return false
        // The expected key is left when isLongPressEnabled is true, and right otherwise.
        val keys = if (isLongPressEnabled) Key.DirectionLeft else Key.DirectionRight
        if (Key(event.keyCode) != keys) return false
        // Only key down starts work. The matching key up still reaches the return true below, so
        // it is consumed as well.
        if (p1.type == KeyEventType.KeyDown) {
            if (!skipSelect) viewModel.selectCategory(categoryId)
            // Cancelling the previous job stops an older press from moving focus after a newer
            // one.
            jobState.value?.cancel()
            jobState.value = scope.launch {
                // When the channels are not loaded yet, the coroutine suspends until the state
                // reports a non-null list. The list is then read again.
                if (selectionState.value.channelsMap[categoryId] == null) {
                    // Waits until the channels of the category are loaded
                    snapshotFlow { selectionState.value.channelsMap[categoryId] }.filterNotNull().first()
                }
                val chs = this@OkKeyLongPressHandler.selectionState.value.channelsMap[categoryId] ?: return@launch
                if (chs.isEmpty()) return@launch
                listState.scrollToItem(0, 0)
                // The pause gives the scrolled list time to lay out before focus is requested.
                delay(200L)
                val firstChannel = chs.firstOrNull()
                // The requester key joins category and channel ids; category "7" with channel "42"
                // gives "7_42". getOrPut creates the requester if none is cached.
                if (firstChannel != null) cache.getOrPut("${categoryId}_${firstChannel.id}") { FocusRequester() }.requestFocus()
            }
        }
        return true
    }
}
