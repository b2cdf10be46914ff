/*
 * Draws a horizontal progress bar: a 4 dp rounded white track at 16% opacity, with a fill in the
 * given color whose width follows the fraction held in scrimAlpha. Because the state's value is
 * read during composition, each change to it recomposes the bar.
 */
package app.live

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class AnimatedVisibilityContent(private val containerPaddingEnd: Color, private val scrimAlpha: State<Float>) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Rounded track, filled up to the animated fraction
            Box(
                modifier = Modifier.fillMaxWidth().height(4.dp).clip(CircleShape)
                    .background(Color.White.copy(alpha = 0.16f))
            ) {
                // Width is that fraction of the track, so 0.25 fills a quarter; the clip keeps the
                // fill's ends rounded like the track.
                Box(
                    Modifier.fillMaxWidth(scrimAlpha.value).fillMaxHeight().clip(CircleShape)
                        .background(containerPaddingEnd)
                )
                BoxWithConstraints(Modifier.fillMaxSize()) {
                    // The offset equals the fill's right edge: in a 300 dp track, a fraction of
                    // 0.5 places this box at 150 dp.
                    Box(Modifier.offset(x = maxWidth * scrimAlpha.value))
                }
            }
        }
    }
}
