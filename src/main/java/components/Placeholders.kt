package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import c0.compose
import c0.q_2
import s.F_2

/** The placeholders' paint: white at the placeholder animation's alpha. */
fun placeholderBrush(alpha: F_2): Brush = SolidColor(Color.White.copy(alpha = alpha.t.value))

/** A season row while the seasons load. */
@Suppress("UNUSED_PARAMETER")
fun SeasonPlaceholder(brush: Brush, composer: q_2, changed: Int) = composer.compose {
    Box(Modifier.fillMaxWidth().height(56.dp).background(brush, RoundedCornerShape(12.dp)))
}

/** An episode row while the episodes load. */
@Suppress("UNUSED_PARAMETER")
fun ItemPlaceholder(brush: Brush, modifier: Modifier?, composer: q_2, changed: Int, defaults: Int) = composer.compose {
    Box((modifier ?: Modifier).fillMaxWidth().height(80.dp).background(brush, RoundedCornerShape(12.dp)))
}
