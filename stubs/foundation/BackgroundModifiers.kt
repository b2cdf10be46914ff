// Stand-in for Compose's Modifier.background(color, shape) under the invented name that app/zenrenor/ActionButtonsContent
// calls; hands on to androidx.compose.foundation.background.
package foundation

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object BackgroundModifiers {
    /** [color] is a packed Color */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}
