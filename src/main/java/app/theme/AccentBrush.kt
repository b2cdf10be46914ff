package app.theme

import androidx.compose.ui.graphics.Brush

/** The accent brush of the sign-in fields: the movies' accent gradient. */
val accentBrush: Brush get() = app.movies.categories.accentGradient
