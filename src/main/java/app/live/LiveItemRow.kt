package app.live

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** The live section's fill of a chosen row or tab (SectionContentLambda kind 0), in the live screen's pink. */
@JvmField
val selectedBrush: Brush = Brush.horizontalGradient(listOf(Color(0xFFC2185B), Color(0xFFE91E63)))
