// Stand-in for Compose's minified material3 ProgressIndicatorKt (circular and linear); hands on to androidx.compose.material3.
package Z

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.ui.Modifier
import c0.compose
import c0.q_2

/**
 * Circular calls drop the stroke width, track colour and cap for material3's defaults; linear
 * calls ignore drawStopIndicator and draw no stop mark, unlike material3's default.
 */
object x1_2 {
    /** CircularProgressIndicator(modifier, color, …) */
    @JvmStatic
    fun a(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: q_2, changed: Int,
          defaults: Int) = composer.compose {
        CircularProgressIndicator(modifier ?: Modifier, color(color, defaults.given(1), ProgressIndicatorDefaults.circularColor))
    }

    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator) */
    @JvmStatic
    fun b(progress: () -> Float, modifier: Modifier, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float,
          drawStopIndicator: Any?, composer: q_2, changed: Int) = composer.compose {
        LinearProgressIndicator(progress, modifier, Color(color.toULong()), Color(trackColor.toULong()),
            if (strokeCap == 0) StrokeCap.Butt else StrokeCap.Round, gapSize.dp, drawStopIndicator = {})
    }
}
