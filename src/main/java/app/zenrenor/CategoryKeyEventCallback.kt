package app.zenrenor

import android.view.KeyEvent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import com.altaro.app.tv.ui.settings.VodCustomizationViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * A VOD category row's d-pad keys (kind 0 movies, 1 series): while a category is being moved, Up and Down move it;
 * other keys go on to focus. A list that is not [enabled] takes no keys. The other column's state, list and
 * requesters come along for the row's other keys.
 */
class CategoryKeyEventCallback(
    private val enabled: Boolean,
    private val scope: CoroutineScope,
    private val index: Int,
    private val state: MutableState<*>,
    private val otherState: MutableState<*>,
    private val viewModel: VodCustomizationViewModel,
    private val otherList: LazyListState,
    private val otherRequesters: SnapshotStateMap<String, FocusRequester>,
    private val kind: Int,
) : (Any?) -> Boolean {
    override fun invoke(event: Any?): Boolean {
        if (!enabled) return true
        viewModel.moveSelectedCategory(moveKey(event, (state.value as VodCustomizationUiState).movingItemId != null) ?: return false)
        return true
    }
}

/** Up (true) or Down (false) pressed while an item is being moved ([moving]); null for any other key or time. */
internal fun moveKey(event: Any?, moving: Boolean): Boolean? {
    val key = (event as I0.b_2).a
    if (!moving || key.action != KeyEvent.ACTION_DOWN) return null
    return when (key.keyCode) {
        KeyEvent.KEYCODE_DPAD_UP -> true
        KeyEvent.KEYCODE_DPAD_DOWN -> false
        else -> null
    }
}
