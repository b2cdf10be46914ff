// Stand-in for Compose's minified ui.draw facades (ClipKt); hands on to androidx.compose.ui.draw.
package u0

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds

object g_2 {
    @JvmStatic fun c(modifier: Modifier) = modifier.clipToBounds()
}
