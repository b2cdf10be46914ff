// Stand-in for Compose's minified foundation facades (BorderStrokeKt, ImageKt); hands on to androidx.compose.foundation.
package u

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import c0.compose
import c0.q_2

object y_2 {
    /** BorderStroke(width in dp, color) */
    @JvmStatic fun a(width: Number, color: Long) = BorderStroke(width.toFloat().dp, Color(color.toULong()))

    /** Image(painter, description, modifier, alignment, contentScale, alpha, colorFilter); null and 0 take the defaults */
    @JvmStatic fun c(painter: Painter, description: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
                     alpha: Float, colorFilter: ColorFilter?, composer: q_2, changed: Int, defaults: Int) = composer.compose {
        Image(painter, description, modifier ?: Modifier, alignment ?: Alignment.Center, contentScale ?: ContentScale.Fit,
            if (defaults and 32 != 0) 1f else alpha, colorFilter)
    }
}
