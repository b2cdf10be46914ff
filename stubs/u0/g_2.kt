// Stand-in for Compose's minified ui.draw facades (AlphaKt, ClipKt); hands on to androidx.compose.ui.draw.
package u0

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Shape

object g_2 {
    @JvmStatic fun c(modifier: Modifier) = modifier.clipToBounds()

    @JvmStatic fun a(modifier: Modifier, alpha: Float) = modifier.alpha(alpha)
    @JvmStatic fun b(modifier: Modifier, shape: Shape) = modifier.clip(shape)
}
