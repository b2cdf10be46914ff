package E

import android.view.View
import androidx.compose.runtime.DisposableEffectResult

/**
 * The app's lambda group that R8 named E.L_2, as app/zenrenor/ActionDispatcher kind 0 hands it back from a
 * DisposableEffect that keeps the screen on: id 12 lets the view's screen go off again when the effect leaves.
 */
class L_2(private val target: Any?, private val id: Int) : DisposableEffectResult {
    override fun dispose() {
        if (id == 12) (target as View).keepScreenOn = false
    }
}
