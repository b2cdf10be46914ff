// Stand-in for Compose's minified SuspendingPointerInputFilterKt; hands on to androidx.compose.ui.input.pointer.pointerInput.
package K0

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

object K_2 {
    /** Modifier.pointerInput(key, block) */
    @JvmStatic fun a(modifier: Modifier, key: Any?, block: suspend PointerInputScope.() -> Unit) = modifier.pointerInput(key, block)
}
