package I

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/** Kind 2: the player's pointer layer; a tap shows or hides the controls and counts as activity. */
class L_2(val kind: Int, val controlsVisible: MutableState<*>, val activity: MutableIntState) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures {
            @Suppress("UNCHECKED_CAST")
            val visible = controlsVisible as MutableState<Boolean>
            visible.value = !visible.value
            activity.intValue++
        }
    }
}
