// Stand-in for Compose's minified foundation facades (BorderStrokeKt, ImageKt, FocusableKt, ClickableKt, BorderKt,
// BackgroundKt); hands on to androidx.compose.foundation.
package u

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import c0.compose
import c0.q_2

object y_2 {
    /** background(modifier, color, shape) */
    @JvmStatic fun f(modifier: Modifier, color: Long, shape: Shape) = modifier.background(Color(color.toULong()), shape)

    /** focusable(modifier, interactionSource = source) with its defaults */
    @JvmStatic fun o(modifier: Modifier, source: MutableInteractionSource?, defaults: Int) = modifier.focusable(interactionSource = source)

    /** border(border.width, brush, shape) */
    @JvmStatic fun i(modifier: Modifier, border: BorderStroke, brush: androidx.compose.ui.graphics.Brush, shape: Shape) =
        modifier.border(border.width, brush, shape)

    /** BorderStroke(width in dp, color) */
    @JvmStatic fun a(width: Number, color: Long) = BorderStroke(width.toFloat().dp, Color(color.toULong()))

    /** Image(painter, description, modifier, alignment, contentScale, alpha, colorFilter); null and 0 take the defaults */
    @JvmStatic fun c(painter: Painter, description: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
                     alpha: Float, colorFilter: ColorFilter?, composer: q_2, changed: Int, defaults: Int) = composer.compose {
        Image(painter, description, modifier ?: Modifier, alignment ?: Alignment.Center, contentScale ?: ContentScale.Fit,
            if (defaults and 32 != 0) 1f else alpha, colorFilter)
    }

    /** focusable(modifier, enabled, interactionSource) */
    @JvmStatic fun n(modifier: Modifier, enabled: Boolean, source: MutableInteractionSource?) = modifier.focusable(enabled, source)

    /** clickable(modifier, enabled, onClickLabel, onClick), $default mask 2 leaves the label out */
    @JvmStatic fun l(modifier: Modifier, enabled: Boolean, label: String?, onClick: () -> Any?, defaults: Int) =
        modifier.clickable(enabled, label) { onClick() }

    /** border(modifier, width, color, shape) */
    @JvmStatic fun h(modifier: Modifier, width: Float, color: Long, shape: Shape) = modifier.border(width.dp, Color(color.toULong()), shape)

    /** background(color, modifier) as R8 left the arguments */
    @JvmStatic fun g(color: Long, modifier: Modifier) = modifier.background(Color(color.toULong()))

    /** clickable(modifier, interactionSource, indication = null, onClick) */
    @JvmStatic fun k(modifier: Modifier, source: MutableInteractionSource?, indication: Any?, enabled: Boolean, label: String?,
                     onClick: () -> Any?, defaults: Int) = modifier.clickable(source, null) { onClick() }
    /** background(brush) with its $default mask */
    @JvmStatic fun e(modifier: Modifier, brush: androidx.compose.ui.graphics.Brush, shape: Shape?, defaults: Int) =
        modifier.background(brush, shape ?: androidx.compose.ui.graphics.RectangleShape)
    /** rememberScrollState() */
    @JvmStatic fun q(composer: q_2): androidx.compose.foundation.ScrollState {
        var state: androidx.compose.foundation.ScrollState? = null
        composer.compose { state = androidx.compose.foundation.rememberScrollState() }
        return state!!
    }
    @JvmStatic fun t(modifier: Modifier, state: androidx.compose.foundation.ScrollState) = modifier.verticalScroll(state)

    /** shrink(cornerRadius, strokeWidth): a corner radius less the stroke, neither below zero (the border code that R8
     *  merged into app/zenrenor/ActionDispatcher kind 13) */
    @JvmStatic fun s(strokeWidth: Float, radius: Long): Long {
        val x = maxOf(0f, Float.fromBits((radius shr 32).toInt()) - strokeWidth)
        val y = maxOf(0f, Float.fromBits(radius.toInt()) - strokeWidth)
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}
