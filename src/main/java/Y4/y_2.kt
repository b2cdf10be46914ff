/*
 * Runs as the search field's keyboard action. It hides the keyboard first, then moves focus to the
 * channel list only when the item list captured at construction has entries.
 */
package Y4

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.live.LiveUiState
import com.altaro.app.tv.domain.model.MediaItemModel
import kotlinx.coroutines.CoroutineScope

/** Done on the live search keyboard: hides the keyboard and moves focus to the first channel found. */
@Suppress("ClassName")
class y_2(
    private val keyboard: SoftwareKeyboardController?,
    private val scope: CoroutineScope,
    private val items: List<MediaItemModel>,
    private val listState: LazyListState,
    private val channelsFocusRequester: FocusRequester,
    private val uiState: State<LiveUiState>,
    private val pageState: MutableState<*>,
    private val channelFocusRequesters: SnapshotStateMap<String, FocusRequester>,
) : (Any?) -> Any? {
    /**
     * The argument, the keyboard action's scope, is not read.
     */
    override fun invoke(scope: Any?): Any? {
        // The controller is null when no software keyboard controller is available, and the safe
        // call then skips hiding.
        keyboard?.hide()
        // With an empty result list nothing is requested, so focus stays where it was.
        if (items.isNotEmpty()) channelsFocusRequester.requestFocus()
        return Unit
    }
}
