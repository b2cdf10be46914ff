// Stand-in for Compose animation's minified EnterExitTransitionKt; hands on to androidx.compose.animation.
package r

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.FiniteAnimationSpec

object G_2 {
    /** fadeIn(spec), or with its defaults when the spec is not given */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun c(spec: Any?, mask: Int) = if (spec is FiniteAnimationSpec<*>) fadeIn(spec as FiniteAnimationSpec<Float>) else fadeIn()

    /** fadeOut(spec), or with its defaults when the spec is not given */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun d(spec: Any?, mask: Int) = if (spec is FiniteAnimationSpec<*>) fadeOut(spec as FiniteAnimationSpec<Float>) else fadeOut()
}
