package app.zenrenor

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import com.altaro.app.tv.ui.settings.LiveCustomizationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A live channel row's d-pad keys: while an item is being moved, Up and Down move it and keep it in view; other keys
 * go on to focus. A list that is not [enabled] takes no keys.
 */
class ChannelKeyEventCallback(
    private val enabled: Boolean,
    private val scope: CoroutineScope,
    private val state: MutableState<*>,
    private val settingsState: MutableState<*>,
    private val viewModel: LiveCustomizationViewModel,
    private val listState: LazyListState,
    private val requesters: SnapshotStateMap<String, FocusRequester>,
) : (Any?) -> Boolean {
    override fun invoke(event: Any?): Boolean {
        if (!enabled) return true
        viewModel.moveSelection(moveKey(event, (state.value as LiveCustomizationUiState).movingItemId != null) ?: return false)
        val ui = viewModel.uiState.value
        val index = ui.channelsMap[ui.selectedCategoryId].orEmpty().indexOfFirst { it.id == ui.movingItemId }
        scope.launch { listState.scrollToItem(index.coerceAtLeast(0)) }
        return true
    }
}
