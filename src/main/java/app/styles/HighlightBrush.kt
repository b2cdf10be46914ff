package app.styles

import androidx.compose.ui.graphics.Brush

/** The highlight brush of the sign-in fields: the live rows' selected brush. */
val highlightBrush: Brush get() = app.live.selectedBrush
