/*
 * Draws one empty poster slot through the given composer, so the loading series grid keeps the
 * size and shape of real cards.
 */
package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import c0.compose
import c0.q_2

/** A poster card of the series grid while it loads. */
@Suppress("UNUSED_PARAMETER")
fun GridPlaceholder(changed: Int, composer: q_2) = composer.compose {
    // An aspect ratio of 2f / 3f makes the height 1.5 times the width. For example, a card 200 dp
    // wide is 300 dp tall.
    Box(Modifier.fillMaxWidth().aspectRatio(2f / 3f).background(Color.White.copy(alpha = 0.1f), RoundedCornerShape(12.dp)))
}
