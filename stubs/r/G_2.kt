// Stand-in for Compose animation's minified EnterExitTransitionKt; hands on to androidx.compose.animation.
package r

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.FiniteAnimationSpec

object G_2 {
    /** fadeIn(spec), or with its defaults when the spec is not given */
    @JvmStatic fun c(spec: FiniteAnimationSpec<Float>?, mask: Int) = if (spec != null) fadeIn(spec) else fadeIn()

    /** fadeOut(spec), or with its defaults when the spec is not given */
    @JvmStatic fun d(spec: FiniteAnimationSpec<Float>?, mask: Int) = if (spec != null) fadeOut(spec) else fadeOut()
}
