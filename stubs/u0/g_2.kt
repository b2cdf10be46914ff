// Stand-in for Compose's minified ui.draw facades (AlphaKt, ClipKt, ShadowKt); hands on to androidx.compose.ui.draw.
package u0

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object g_2 {
    @JvmStatic fun c(modifier: Modifier) = modifier.clipToBounds()

    @JvmStatic fun a(modifier: Modifier, alpha: Float) = modifier.alpha(alpha)
    @JvmStatic fun b(modifier: Modifier, shape: Shape) = modifier.clip(shape)
    /** shadow(elevation, shape, spotColor = color), clip and the ambient colour at their defaults (the $default mask) */
    @JvmStatic fun h(modifier: Modifier, elevation: Number, shape: Shape, color: Long, defaults: Int) =
        modifier.shadow(elevation.toFloat().dp, shape, spotColor = Color(color.toULong()))

    /** drawWithCache(block), the block a CacheDrawScope one (ToggleRow's ContentDrawer) */
    @JvmStatic fun e(modifier: Modifier, block: (Any?) -> Any?) =
        modifier.drawWithCache { block(this) as androidx.compose.ui.draw.DrawResult }
}
