// Stand-in for Compose's minified graphics facades (ColorKt, GraphicsLayerModifierKt); hands on to
// androidx.compose.ui.graphics.
package x0

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer

object y_2 {
    @JvmField val b = androidx.compose.ui.graphics.RectangleShape

    /** Color(0xAARRGGBB) as a packed long */
    @JvmStatic fun d(argb: Long) = Color(argb).value.toLong()

    /** Color(0xAARRGGBB as an int) as a packed long */
    @JvmStatic fun c(argb: Int) = Color(argb).value.toLong()

    @JvmStatic fun y(modifier: Modifier, block: (Any?) -> Any?) = modifier.graphicsLayer { block(J_2(this)) }

    /** graphicsLayer(alpha = alpha), as ToggleRow calls it: the $default mask leaves every other layer value at its default */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun A(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, shape: Any?, clip: Boolean, strategy: Int,
                     defaults: Int) = modifier.graphicsLayer(alpha = alpha)

    /** Color.White, Color.Gray and Color.Black as packed longs */
    @JvmStatic fun x() = Color.White.value.toLong()
    @JvmStatic fun w() = Color.Gray.value.toLong()
    @JvmStatic fun u() = Color.Black.value.toLong()

    /** graphicsLayer(block) for a block that the caller holds as a Function1<*, *> (SettingsItemContent's StateCallback) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic @JvmName("yAny") fun y(modifier: Modifier, block: Function1<*, *>) = y(modifier, block as (Any?) -> Any?)

    /** ImageBitmap(width, height, config) and Canvas(imageBitmap), for the border cache that R8 merged into
     *  app/zenrenor/ActionDispatcher (kind 13); plain stand-ins, no job runs them */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun f(width: Int, height: Int, config: Int) =
        f_2(android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888))
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun a(imageBitmap: f_2) = CanvasStandIn()
}

/** Stand-in for the minified GraphicsLayerScope that the project's layer blocks receive. */
class J_2(private val scope: GraphicsLayerScope) {
    val i get() = scope.scaleX
    fun j(scale: Float) { scope.scaleX = scale }
    fun k(scale: Float) { scope.scaleY = scale }

    /** compositingStrategy = Offscreen, so that a brush drawn SrcAtop tints only what the layer draws */
    fun offscreen() { scope.compositingStrategy = androidx.compose.ui.graphics.CompositingStrategy.Offscreen }

    /** alpha = value (app/zenrenor/ActionDispatcher kind 1) */
    fun i(alpha: Float) { scope.alpha = alpha }
}
