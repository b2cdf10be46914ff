/*
 * Places content horizontally at the animatable's current value rounded to whole pixels, with no
 * vertical shift; e.g. -12.6 gives IntOffset(-13, 0).
 */
package app.movies.categories

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class OffsetProvider(
    private val offsetState: Animatable<Float, AnimationVector1D>,
    private val kind: Int,
) : Function1<Density, IntOffset> {
    private fun invoke1(density: Density): IntOffset {
        return IntOffset(offsetState.value.roundToInt(), 0)
    }

    public override fun invoke(p1: Density): IntOffset {
        return invoke1(p1)
    }
}
