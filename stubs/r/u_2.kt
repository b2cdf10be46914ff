// Stand-in for Compose's minified AnimatedVisibilityKt; hands on to androidx.compose.animation.AnimatedVisibility.
package r

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import c0.compose
import c0.q_2

object u_2 {
    /** AnimatedVisibility(visible, modifier, enter, exit, label, content) */
    @JvmStatic
    fun c(visible: Boolean, modifier: Modifier?, enter: EnterTransition, exit: ExitTransition, label: String?, content: Any,
          composer: q_2, changed: Int, defaults: Int) = composer.compose {
        // defaults is ignored, so enter and exit are never replaced by AnimatedVisibility's
        // default transitions.
        AnimatedVisibility(visible, modifier ?: Modifier, enter, exit, label ?: "AnimatedVisibility") {
            (content as ComposableLambda).invoke(this, currentComposer, 0)
        }
    }
}
