package app.series.detail

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

// Scrolls an overflowing title back and forth; resets it when nothing overflows.
internal suspend fun animateMarqueeTitle(overflow: Int, offset: Animatable<Float, AnimationVector1D>) {
    if (overflow <= 0) {
        offset.snapTo(0f)
        return
    }
    // Each cycle waits 2 s, scrolls by overflow over 5 s, waits 1 s, scrolls back over 5 s: 13 s,
    // repeating until cancelled.
    while (true) {
        delay(2000)
        offset.animateTo(-overflow.toFloat(), tween(5000))
        delay(1000)
        offset.animateTo(0f, tween(5000))
    }
}
