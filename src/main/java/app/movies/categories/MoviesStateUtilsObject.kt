package app.movies.categories

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.Brush

/** MoviesStateUtils.kt's helpers in the object form that CategoryCallback (case 2) calls them in. */
object MoviesStateUtils {
    @JvmStatic val accentGradient: Brush get() = app.movies.categories.accentGradient

    @JvmStatic fun setScrollPosition(holder: MutableIntState, position: Int) =
        app.movies.categories.setScrollPosition(holder, position)
}
