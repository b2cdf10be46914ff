// Part of the Compose stand-ins: turns the raw values that compiled calls pass (a packed long for Color and TextUnit)
// back into Compose's value classes, with the default where the $default mask says the argument was left out.
package Z

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import c0.ComposerLambda

/** true when the argument at [index] was given (its bit in the $default mask is clear) */
internal fun Int.given(index: Int) = this and (1 shl index) == 0

internal fun color(value: Long, given: Boolean, default: Color) = if (given) Color(value.toULong()) else default

internal fun textUnit(value: Long, given: Boolean): TextUnit {
    if (!given) return TextUnit.Unspecified
    val size = Float.fromBits(value.toInt())
    return when (value ushr 32) {
        1L -> size.sp
        2L -> size.em
        else -> TextUnit.Unspecified
    }
}

/** a composable slot from a compiled-form lambda (composer, changed) */
@Suppress("UNCHECKED_CAST")
internal fun slot(block: Any?): (@Composable () -> Unit)? = block?.let {
    val lambda = ComposerLambda.of(it) as Function2<Composer, Int, Any?>
    @Composable { lambda(currentComposer, 0) }
}
