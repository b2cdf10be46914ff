package app.live

import androidx.compose.runtime.MutableState
import app.layout.ComposeComponents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 5-second timer that hides the panel if it is visible and [state] allows it.
 */
class HideAfterDelay(val visible: MutableState<Boolean>, val state: MutableState<Boolean>, val focusable: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both conditions are checked once, before waiting; cancelling during the 5 s delay leaves
        // the panel visible.
        if (visible.value && ComposeComponents.getBooleanState(state)) {
            delay(5000L)
            visible.value = false
            ComposeComponents.setFlag(focusable, false)
        }
    }
}
