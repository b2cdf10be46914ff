package app.live

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Scroll-indicator thumb drawn inside a [androidx.compose.foundation.layout.BoxWithConstraints]:
 * its height is the share [textSizePx] / [totalHeightPx] of the track (at least 24 dp, at most
 * the track height), and it is moved down the track by [progress].
 */
@Composable
fun BoxWithConstraintsScope.ResponsiveBannerContent(
    textSizePx: Int,
    progress: Float, // scroll progress [0.0, 1.0]
    totalHeightPx: Int,
) {
    // dp height of the enclosing BoxWithConstraints scope.
    val maxHeightFloat = maxHeight.value

    val clampedProgress = progress.coerceIn(0f, 1f)

    // Thumb height is the visible share of the track, at least 24 dp and at most the track; e.g.
    // 200 of 1000 px on a 300 dp track gives 60 dp.
    val barHeight = minOf(maxOf((textSizePx * maxHeightFloat / totalHeightPx).dp, 24.dp), maxHeightFloat.dp).value
    // Offset spans only the free track, so progress 1 puts the thumb at the track bottom: 0.5 ×
    // (300 − 60) = 120 dp.
    val barOffset = clampedProgress * (maxHeightFloat - barHeight)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(barHeight.dp)
            .offset(y = barOffset.dp)
            .background(
                color = Color(0xFFFFD600),
                shape = CircleShape,
            ),
    )
}
