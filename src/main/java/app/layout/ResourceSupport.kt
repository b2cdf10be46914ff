package app.layout

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.History

/** The favourites sidebar's Continue Watching icon. */
object ResourceSupport {
    fun historyIcon() = Icons.Filled.History
}
