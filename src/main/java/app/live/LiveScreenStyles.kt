package app.live

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** The live screen's dialog paint: the PIN dialog's dark surface. */
object LiveScreenStyles {
    @JvmField
    val dialogStyle: Brush = Brush.verticalGradient(listOf(Color(0xFF1A1D2A), Color(0xFF12141D)))
}
