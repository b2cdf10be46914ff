package app.zenrenor

import android.view.KeyEvent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import com.altaro.app.tv.ui.settings.VodCustomizationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * A VOD category row's d-pad keys (kind 0 movies, 1 series): while a category is being moved, Up and Down move it;
 * the other keys are RemoteKeyHandler's: Right on a movie row focuses the series column, Left on a series row the
 * movies' ([otherList], [otherRequesters]), and the ends of the list keep the focus. A list that is not [enabled] takes
 * no keys.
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
    private val columnJob = mutableStateOf<Job?>(null)

    override fun invoke(event: Any?): Boolean {
        if (!enabled) return true
        @Suppress("UNCHECKED_CAST")
        val otherKeys = RemoteKeyHandler(false, scope, index, state as MutableState<VodCustomizationUiState>, columnJob, viewModel,
            otherList, otherRequesters, kind)
        viewModel.moveSelectedCategory(moveKey(event, state.value.movingItemId != null)
            ?: return otherKeys(androidx.compose.ui.input.key.KeyEvent((event as I0.b_2).a)))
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
