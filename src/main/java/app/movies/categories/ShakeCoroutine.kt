/*
 * Endless shake animation on an Animatable offset, which runs until its coroutine is cancelled.
 */
package app.movies.categories

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ShakeCoroutine(
    private val amplitude: Int,
    private val offsetAnimatable: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {
    // Repeatedly slides the content left by the amplitude and back
    override suspend fun invoke(scope: CoroutineScope) {
        // Zero or negative amplitude resets the offset to 0 and ends without animating.
        if (amplitude <= 0) {
            offsetAnimatable.snapTo(0f)
            return
        }
        delay(2500L)
        while (true) {
            // The outward slide moves at a fixed speed of 15 ms per unit of amplitude, e.g. 40
            // takes 600 ms; the return always takes 1000 ms.
            offsetAnimatable.animateTo(
                targetValue = -amplitude.toFloat(),
                animationSpec = tween((amplitude * 15), easing = LinearEasing),
            )
            delay(1500L)
            offsetAnimatable.animateTo(
                targetValue = 0f,
                animationSpec = tween(1000)
            )
            delay(2500L)
        }
    }
}
