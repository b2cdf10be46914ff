// Stand-in for Compose's minified SizeKt; hands on to androidx.compose.foundation.layout. Sizes are Dp values.
package A

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object x0_2 {
    @JvmField val c: Modifier = Modifier.fillMaxSize()
    @JvmStatic fun d(modifier: Modifier?, fraction: Float) = (modifier ?: Modifier).fillMaxWidth(fraction)
    @JvmStatic fun f(modifier: Modifier, height: Number) = modifier.height(height.toFloat().dp)
    @JvmStatic fun j(modifier: Modifier, width: Number, height: Number) = modifier.requiredSize(width.toFloat().dp, height.toFloat().dp)
    @JvmStatic fun l(modifier: Modifier, size: Number) = modifier.size(size.toFloat().dp)
    @JvmStatic fun o(modifier: Modifier, width: Number) = modifier.width(width.toFloat().dp)
    @JvmStatic fun b(modifier: Modifier) = modifier.fillMaxHeight()
    /** widthIn(min, max); NaN is Dp.Unspecified */
    @JvmStatic fun p(modifier: Modifier, min: Float, max: Float) = modifier.widthIn(min.dp, max.dp)
    @JvmStatic fun c() = Modifier.fillMaxSize()
    @JvmStatic fun e(modifier: Modifier) = modifier.fillMaxWidth()
    @JvmStatic fun q(modifier: Modifier) = modifier.wrapContentHeight()
}
