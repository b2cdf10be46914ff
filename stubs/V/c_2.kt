// Stand-in for kotlin.ranges' minified coerceAtMost (in an R8-merged holder); hands on to kotlin.ranges.
package V

import androidx.compose.material.icons.filled.PlayArrow

object c_2 {
    @JvmStatic fun b0(value: Float, maximum: Float) = value.coerceAtMost(maximum)
    @JvmStatic fun f0(value: Float, minimum: Float, maximum: Float) = value.coerceIn(minimum, maximum)
    /** the play icon */
    @JvmStatic fun v0() = androidx.compose.material.icons.Icons.Filled.PlayArrow
}
