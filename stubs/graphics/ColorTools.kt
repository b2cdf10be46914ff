// Stand-in for Compose's Color.copy(alpha) and a Color constant under the invented names that app/zenrenor/ActionButtonsContent
// calls; hands on to androidx.compose.ui.graphics.Color. Colours are packed longs, as the compiled form passes them.
package graphics

import androidx.compose.ui.graphics.Color

object ColorTools {
    /** [color] with its alpha set to [alpha] */
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    /** white, which a separator draws at a low alpha */
    @JvmField val dividerBase: Long = Color.White.value.toLong()
}
