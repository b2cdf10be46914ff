// Stand-in for Compose's minified material3 ProgressIndicatorKt; hands on to androidx.compose.material3.
package Z

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.ui.Modifier
import c0.compose
import c0.q_2

object x1_2 {
    /** CircularProgressIndicator(modifier, color, …) */
    @JvmStatic
    fun a(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: q_2, changed: Int,
          defaults: Int) = composer.compose {
        CircularProgressIndicator(modifier ?: Modifier, color(color, defaults.given(1), ProgressIndicatorDefaults.circularColor))
    }
}
