package app.layout

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material.icons.filled.Tv

/** The favourites sidebar's icons of the movie and series sections. */
object MediaTypeIcons {
    fun moviesIcon() = Icons.Filled.Movie

    fun seriesIcon() = Icons.Filled.Tv
}
