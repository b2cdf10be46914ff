// Stand-in for Compose's minified Brush.Companion helpers; hands on to androidx.compose.ui.graphics.Brush.
package v2

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object x {
    /** Brush.verticalGradient(colors) */
    @JvmStatic fun g(colors: List<Color>) = Brush.verticalGradient(colors)
}
