// Stand-in for Compose's minified Brush.Companion helpers; hands on to androidx.compose.ui.graphics.Brush.
package v2

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object x {
    /** Brush.verticalGradient(colors); the colours are Colors or boxed x0.r_2 */
    @JvmStatic fun g(colors: List<*>) = Brush.verticalGradient(colors.map(::color))

    /** Brush.horizontalGradient(colors); the colours are Colors or boxed x0.r_2 */
    @JvmStatic fun e(colors: List<*>) = Brush.horizontalGradient(colors.map(::color))

    private fun color(color: Any?) = if (color is x0.r_2) color.color() else color as Color
}
