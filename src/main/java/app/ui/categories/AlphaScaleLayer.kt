/*
 * Each call sets j on the scope to the current pulseAlpha value, read at call time so the pulse
 * animates; pulseMode only changes what k receives.
 */
package app.ui.categories

import c0.Y0_2
import x0.J_2

internal class AlphaScaleLayer(
    private val pulseAlpha: Y0_2<Float>,
    private val pulseMode: Int,
) : (J_2) -> Unit {
    override fun invoke(scope: J_2) {
        when (pulseMode) {
            3 -> {
                scope.j(pulseAlpha.value)
                scope.k(pulseAlpha.value)
            }

            // Mode 4 gives k the scope's own i instead of the pulse value, so only j follows the
            // pulse.
            4 -> {
                scope.j(pulseAlpha.value)
                scope.k(scope.i)
            }

            else -> {
                scope.j(pulseAlpha.value)
                scope.k(pulseAlpha.value)
            }
        }
    }
}
