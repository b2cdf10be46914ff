package app.layout

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.History
import c0.q_2

/** The favourites sidebar's Continue Watching icon; the parental form's labels. */
object ResourceSupport {
    fun historyIcon() = Icons.Filled.History

    /** stringResource(id) */
    fun stringResource(id: Int, composer: q_2) = V.e_2.b0(id, composer)
}
