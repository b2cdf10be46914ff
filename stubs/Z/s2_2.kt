// Stand-in for Compose's minified material3 SurfaceKt; hands on to androidx.compose.material3.Surface.
package Z

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import c0.compose
import c0.q_2

object s2_2 {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) */
    @JvmStatic
    fun a(modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonal: Float, shadow: Float, border: BorderStroke?,
          content: Any, composer: q_2, changed: Int, defaults: Int) = composer.compose {
        val surface = color(color, defaults.given(2), MaterialTheme.colorScheme.surface)
        Surface(
            modifier ?: Modifier, shape ?: RectangleShape, surface, color(contentColor, defaults.given(3), contentColorFor(surface)),
            if (defaults.given(4)) tonal.dp else 0.dp, if (defaults.given(5)) shadow.dp else 0.dp, border, slot(content)!!
        )
    }

    /** the clickable Surface(onClick, modifier, enabled, shape, color, contentColor, …, border, interactionSource, content);
     *  R8 dropped one elevation, the $default mask keeps the real layout */
    @JvmStatic
    fun b(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Long, contentColor: Long,
          elevation: Float, border: BorderStroke?, interactionSource: MutableInteractionSource?, content: Any, composer: q_2,
          changed: Int, defaults: Int) = composer.compose {
        val surface = color(color, defaults.given(4), MaterialTheme.colorScheme.surface)
        // The shadow elevation is fixed at 0.dp, and the single elevation handed in becomes the
        // tonal elevation; material3's clickable Surface takes both, each defaulting to 0.dp.
        Surface(
            { onClick() }, modifier ?: Modifier, !defaults.given(2) || enabled, shape ?: RectangleShape, surface,
            color(contentColor, defaults.given(5), contentColorFor(surface)), if (defaults.given(6)) elevation.dp else 0.dp,
            0.dp, border, interactionSource, slot(content)!!
        )
    }
}
