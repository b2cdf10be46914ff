// Stand-in for Compose animation's minified EnterExitTransitionKt; hands on to androidx.compose.animation.
package r

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.FiniteAnimationSpec

object G_2 {
    /** fadeIn(spec) */
    @JvmStatic fun c(spec: FiniteAnimationSpec<Float>, mask: Int) = fadeIn(spec)

    /** fadeOut(spec) */
    @JvmStatic fun d(spec: FiniteAnimationSpec<Float>, mask: Int) = fadeOut(spec)
}
